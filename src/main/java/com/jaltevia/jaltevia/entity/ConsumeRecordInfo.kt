package com.jaltevia.jaltevia.entity

class ConsumeRecordInfo(
    var book_name: String = "",
    var chapter_title: String = "",
    var consume: String = "",
    var time: String = "",
)
