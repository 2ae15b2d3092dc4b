package com.jaltevia.jaltevia.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A novel (id) whose chapters are bought automatically when isAuto is 1. */
@Entity
class AutoPayChapter(
    @PrimaryKey
    var id: Int = 0,
    var isAuto: Int = 0,
)
