package com.jaltevia.jaltevia.entity

/** A bank-transfer order; status "0" unpaid, "1" done, "2" cancelled, "3" processing; img "0" = no receipt. */
class ZhuanzhangRecord(
    var id: Int = 0,
    var order_no: String = "",
    var goods_name: String = "",
    var remark: String = "",
    var status: String = "0",
    var img: String = "0",
    var created: Long = 0,
)
