package com.jaltevia.jaltevia.entity

/** A VIP / SVIP purchase; shown by the membership history list (vip_type 2 is SVIP). */
class VipOpenRecordInfo(
    var goods_name: String = "",
    var price: String = "",
    var pay_type: String = "",
    var time: String = "",
    var expires: String = "",
    var vip_type: Int = 0,
)
