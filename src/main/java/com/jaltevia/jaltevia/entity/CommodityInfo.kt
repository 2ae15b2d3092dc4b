package com.jaltevia.jaltevia.entity

import com.android.billingclient.api.ProductDetails

/** A pack as the pay screens list it: the Play product once queried, selection and position. */
class CommodityInfo(
    var data: ProductDetails?,
    isSelect: Boolean,
    var position: Int,
    var googsInfo: GoogsInfo,
) : Selectable() {
    init {
        select = isSelect
    }
}
