package com.jaltevia.jaltevia.entity

/** The limited-free page: seconds remaining, start and end (unix seconds) and its novels. */
class FreeLimitInfo(
    var remaining_time: Long = 0,
    var start_time: Long = 0,
    var end_time: Long = 0,
    var items: MutableList<NovelInfo> = ArrayList(),
)
