/*
 * A bookmark: its book, chapter, chapter title and line number.
 */
package com.jaltevia.jaltevia.entity

class BookmarkInfo(
    var id: Int = 0,
    var book_id: Int = 0,
    var chapter_id: Int = 0,
    var chapter_title: String = "",
    var line_number: Int = 0,
)
