package com.jaltevia.jaltevia.entity

import android.content.Intent
import android.view.View
import app.config.AppConstants

/**
 * A novel in a list. type is the home row kind the client sets (HomeAdapter reads it as
 * datatype; the constructor also takes it as itemType or sectionType); list holds a section's
 * novels. In history lists id is the history row, book_id the novel.
 */
class NovelInfo(type: Int = 0, itemType: Int = 0, sectionType: Int = 0) : Selectable() {
    var type: Int = if (type != 0) type else if (itemType != 0) itemType else sectionType
    val datatype: Int get() = type
    var list: List<NovelInfo>? = null
    var category_title: String = ""

    var id: Int = 0
    var book_id: Int = 0
    var chapter_id: Int = 0
    var name: String = ""
    var thumb: String = ""
    var author: String = ""
    var chapter_title: String = ""
    var finish_txt: String = ""
    var had_buy: Int = 0
    var isVip: Boolean = false
    var isSVip: Boolean = false
    var score: String = ""
    var total_views: Long = 0
    var total_favors: Long = 0
    var must_read: String = ""
    var position_id: Int = 0

    fun goBookDetail(view: View) {
        view.context.startActivity(
            Intent().setClassName(view.context, "com.jaltevia.jaltevia.ui.detail.NovelDetailActivity")
                .putExtra(AppConstants.NOVEL_ID_KEY, book_id)
        )
    }

    /** Opens the reader at chapter_id; fromBookshelf tells it the novel is on the shelf. */
    fun goReadActivity(view: View, fromBookshelf: Boolean) {
        view.context.startActivity(
            Intent().setClassName(view.context, "com.jaltevia.jaltevia.ui.read.ReadActivity")
                .putExtra(AppConstants.CHAPTER_ID_KEY, chapter_id)
                .putExtra(AppConstants.BOOK_NAME_KEY, name)
                .putExtra(AppConstants.NOVEL_ID_KEY, book_id)
                .putExtra(AppConstants.IS_BOOKSHELF_KEY, fromBookshelf)
                .putExtra(AppConstants.VIP_TYPE_KEY, 1)
        )
    }
}
