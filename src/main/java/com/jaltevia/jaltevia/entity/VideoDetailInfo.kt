package com.jaltevia.jaltevia.entity

/** App.Media.Information; is_videoshelf 1 when the drama is on the user's shelf. */
class VideoDetailInfo(
    var thumb: String = "",
    var name: String = "",
    var is_videoshelf: Int = 0,
)
