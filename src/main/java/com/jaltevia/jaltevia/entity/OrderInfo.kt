package com.jaltevia.jaltevia.entity

/** A created order: pay_url for PayPal, the bank details for a transfer. */
class OrderInfo(
    var order_no: String = "",
    var user_id: String = "",
    var pay_url: String = "",
    var goods_name: String = "",
    var bank_no: String = "",
    var account_name: String = "",
    var bank_name: String = "",
    var bank_address: String = "",
    var swift: String = "",
    var remark: String = "",
    var remit_id: String = "",
    var currency: MutableList<Currency> = ArrayList(),
) {
    class Currency(
        var local_amount: String = "",
        var currency: String = "",
    )
}
