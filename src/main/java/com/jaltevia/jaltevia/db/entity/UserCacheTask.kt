package com.jaltevia.jaltevia.db.entity

import androidx.room.Entity

/** A pending chapter download of a user's book. */
@Entity(tableName = "user_cache_task", primaryKeys = ["user", "bookId"])
class UserCacheTask(
    var user: Int = 0,
    var bookId: Int = 0,
)
