package com.jaltevia.jaltevia.entity

class VipRightInfo(
    var title: String,
    var iconRes: Int,
    var value: String,
)
