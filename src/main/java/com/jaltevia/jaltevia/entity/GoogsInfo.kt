package com.jaltevia.jaltevia.entity

/**
 * A purchasable pack (App.Asset.Core). pay_type 0 Google Play, 1 PayPal, 2 bank transfer;
 * is_first 1 marks a first-recharge pack; is_sub 1 a subscription.
 */
class GoogsInfo {
    var id: Int = 0
    var title: String = ""
    var price: String = ""
    var pay_type: Int = 0
    @JvmField
    var is_first: Int = 0
    var is_sub: Int = 0
    var google_product_id: String = ""

    fun is_first(): Int = is_first

    val isFirst: Boolean get() = is_first == 1
}
