package com.jaltevia.jaltevia.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A drama (id) whose episodes are bought automatically when isAuto is 1. */
@Entity
class AutoPayVideoChapter(
    @PrimaryKey
    var id: Int = 0,
    videoAutoPayState: Int = 0,
) {
    @JvmField
    var isAuto: Int = videoAutoPayState
}
