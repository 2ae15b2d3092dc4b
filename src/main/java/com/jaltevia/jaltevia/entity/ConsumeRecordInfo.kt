package com.jaltevia.jaltevia.entity

open class ConsumeRecordInfo(
    var book_name: String = "",
    var chapter_title: String = "",
    var consume: String = "",
    var time: String = "",
)
