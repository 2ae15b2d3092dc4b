package com.jaltevia.jaltevia.entity

fun interface PageModeSelectListener {
    fun selectListener(item: PageModeInfo)
}
