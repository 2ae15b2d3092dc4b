package com.jaltevia.jaltevia.entity

/** Number of unread feedback replies. */
class MsgInfo {
    @JvmField
    var num: Int = 0

    fun getNum(): Int = num
}
