package com.jaltevia.jaltevia.entity

class StatusInfo(
    var status: String = "",
    var desc: String = "",
)
