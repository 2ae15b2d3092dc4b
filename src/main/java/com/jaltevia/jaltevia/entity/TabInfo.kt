package com.jaltevia.jaltevia.entity

/** A main tab: title and its selected / normal icon resources. */
class TabInfo(
    var title: String,
    var selimage_src: Int,
    var nolimage_src: Int,
)
