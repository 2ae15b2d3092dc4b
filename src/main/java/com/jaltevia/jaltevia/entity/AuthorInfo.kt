package com.jaltevia.jaltevia.entity

class AuthorInfo(
    var id: String = "",
    var author_name: String = "",
    var avatar: String = "",
    var sign: String = "",
)
