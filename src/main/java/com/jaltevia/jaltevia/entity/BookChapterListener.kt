package com.jaltevia.jaltevia.entity

import com.jaltevia.jaltevia.db.entity.BookChapter

/** Told of each chapter DataViewModel.updateChapter saves, then null at the end. */
fun interface BookChapterListener {
    fun bookChapter(chapter: BookChapter?)
}
