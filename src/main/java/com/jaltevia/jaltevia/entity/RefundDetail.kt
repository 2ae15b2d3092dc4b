package com.jaltevia.jaltevia.entity

class RefundDetail(
    var order_no: String = "",
    var opinion: String = "",
    var add_time: Long = 0,
    var reply_message: String = "",
    var reply_time: String = "0",
    var status: Int = 0,
    var images: String = "",
)
