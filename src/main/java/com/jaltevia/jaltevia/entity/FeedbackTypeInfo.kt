package com.jaltevia.jaltevia.entity

class FeedbackTypeInfo(
    var id: String = "",
    var name: String = "",
)
