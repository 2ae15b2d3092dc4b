package com.jaltevia.jaltevia.entity

class RechargeRecordInfo(
    var amount: String = "",
    var pay_type: Int = 0,
    var time: String = "",
    var total_coins: String = "",
)
