package com.jaltevia.jaltevia.entity

/**
 * A batch-purchase tier: the next chapter_num chapters at percent of the price. chapter_num -1
 * is "all remaining".
 */
class BuyPercent(
    var chapter_num: Int = -1,
    var percent: Int = 100,
    var unit_price: Int = 0,
    var can_buy_num: Int = 0,
)
