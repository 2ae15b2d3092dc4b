package com.jaltevia.jaltevia.entity

/** Pay methods on offer ("0" Google, "1" PayPal, "2" transfer) and the preselected one. */
class PaymentInfo(
    var paypal_account: String = "",
    var channel: MutableList<String> = ArrayList(),
    var default: Int = 0,
)
