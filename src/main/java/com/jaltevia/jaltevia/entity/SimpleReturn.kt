package com.jaltevia.jaltevia.entity

/**
 * Reply of purchases, shelf and review actions: status "success" or a failure with desc; coins
 * is the amount a PayPal confirmation credited.
 */
class SimpleReturn(
    var status: String = "",
    var desc: String = "",
    var coins: String = "",
)
