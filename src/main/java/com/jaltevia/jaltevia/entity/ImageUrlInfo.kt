package com.jaltevia.jaltevia.entity

/** Upload reply: code 1 is success, url where the file is served. */
class ImageUrlInfo(
    var code: Int = 0,
    var url: String = "",
)
