package com.jaltevia.jaltevia.entity

/** A category / finish / pay filter label; width is measured on the client. */
class ClassifyLabel(
    var id: Int = 0,
    var title: String = "",
    var width: Int = 0,
)
