package com.jaltevia.jaltevia.entity

/** What the user can buy in one go: chapters left, price per chapter and the discount tiers. */
class NumInfo(
    var can_buy_num: Int = 0,
    var unit_price: Int = 0,
    var buy_percent: MutableList<BuyPercent> = ArrayList(),
)
