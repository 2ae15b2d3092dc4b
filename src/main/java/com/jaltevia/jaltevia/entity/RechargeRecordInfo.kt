package com.jaltevia.jaltevia.entity

class RechargeRecordInfo(
    var amount: String = "",
    var pay_type: String = "",
    var time: String = "",
    var total_coins: Int = 0,
)
