package com.jaltevia.jaltevia.entity

/** A submitted refund; status "0" pending, "1" approved, "2" rejected; add_time unix seconds. */
class RefundResult(
    var id: Int = 0,
    var status: String = "",
    var type: String = "",
    var order_no: String = "",
    var add_time: String = "",
)
