/*
 * Counts a user's rows for one chapter; the composite key keeps the count at 0 or 1.
 */
package com.jaltevia.jaltevia.db.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface UserChapterCacheDao {
    @Query("select count(*) from user_chapter_cache where user = :user and chapterId = :chapterId")
    fun count(user: String, chapterId: Int): Int
}
