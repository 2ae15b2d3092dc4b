/*
 * Holds last_buy_chapter_id, which is 0 until set.
 */
package com.jaltevia.jaltevia.entity

class AutoPayLastChapterInfo(var last_buy_chapter_id: Int = 0)
