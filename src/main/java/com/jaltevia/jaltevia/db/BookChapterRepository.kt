package com.jaltevia.jaltevia.db

import com.jaltevia.jaltevia.db.dao.BookChapterDao
import com.jaltevia.jaltevia.db.entity.BookChapter

class BookChapterRepository(val dao: BookChapterDao) {
    fun getChapter(chapterId: Int): BookChapter? = dao.getChapter(chapterId)

    /** The stored chapter only when its updated stamp is the one given, else null. */
    fun getChapter(chapterId: Int, updated: Long): BookChapter? = dao.getChapter(chapterId, updated)

    /** Stores the chapter, overwriting a stored copy. */
    fun updateChapter(chapter: BookChapter) = dao.replace(chapter)

    fun allChapter(bookId: Int) = dao.getBookChapters(bookId)
}
