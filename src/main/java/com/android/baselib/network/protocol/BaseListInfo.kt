package com.android.baselib.network.protocol

/**
 * One page of a list reply: {"items":[...],"total":N,"count":N,"page":p,...}; the sign-in
 * history also carries sign_days and is_sign_today. items is mutable, callers remove from it.
 * Covariant, so a page of X is also a page of X? for the callbacks that declare it so.
 */
class BaseListInfo<out T> {
    @JvmField
    val items: MutableList<@UnsafeVariance T> = ArrayList()
    var total: Int = 0
    var count: Int = 0
    var page: Int = 0
    var sign_days: Int = 0
    var is_sign_today: Int = 0

    fun getItems(): MutableList<@UnsafeVariance T> = items
}
