/*
 * An author's id, name, avatar and sign, with empty defaults.
 */
package com.jaltevia.jaltevia.entity

class AuthorInfo(
    var id: Int = 0,
    var author_name: String = "",
    var avatar: String = "",
    var sign: String = "",
)
