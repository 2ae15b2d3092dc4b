package com.jaltevia.jaltevia.entity

class UtmSource(
    var sysId: Int = 0,
    var videoId: Int = 0,
    var bookId: Int = 0,
    var chapterId: Int = 0,
)
