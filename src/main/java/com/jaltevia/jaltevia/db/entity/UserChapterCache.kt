package com.jaltevia.jaltevia.db.entity

import androidx.room.Entity

/** A chapter that a user has downloaded for reading offline. */
@Entity(tableName = "user_chapter_cache", primaryKeys = ["user", "chapterId"])
class UserChapterCache(
    var user: String = "",
    var chapterId: Int = 0,
)
