package com.jaltevia.jaltevia.entity

/** Whether a novel is free for now (1) or not. */
class BookIsFreeInfo {
    @JvmField
    var is_free: Int = 0

    fun is_free(): Int = is_free
}
