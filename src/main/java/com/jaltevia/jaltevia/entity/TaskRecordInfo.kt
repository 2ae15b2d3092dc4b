package com.jaltevia.jaltevia.entity

class TaskRecordInfo(
    var desc: String = "",
    var reward: String = "",
    var time: String = "",
)
