package com.jaltevia.jaltevia.entity

import com.jaltevia.jaltevia.db.entity.Book
import com.jaltevia.jaltevia.db.entity.BookChapter

/**
 * App.Novel.Information. chapter_id is where reading starts, is_vip the tier passed to the
 * reader, is_score 1 once the user rated it; book is kept in Room.
 */
class NovelDetailInfo(
    var id: Int = 0,
    var name: String = "",
    var thumb: String = "",
    var author: String = "",
    var author_id: String = "",
    var description: String = "",
    var chapter_id: Int = 0,
    var is_vip: Int = 0,
    var isVip: Boolean = false,
    var isSVip: Boolean = false,
    var finish_txt: String = "",
    var word_txt: String = "",
    var score: String = "",
    var total_favors: Long = 0,
    var total_views: Long = 0,
    var tag: String = "",
    var category_name: String = "",
    var newest_chapter: BookChapter? = null,
    var guess_like: MutableList<NovelInfo> = ArrayList(),
    var book: Book = Book(),
    var isAddBookshelf: Boolean = false,
    var is_score: Int = 0,
) {
    /** The score as whole stars for the rating view. */
    val intScore: Int get() = score.toFloatOrNull()?.toInt() ?: 0
}
