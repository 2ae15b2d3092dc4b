package com.jaltevia.jaltevia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A novel kept locally (from App.Novel.Information); lang_type 2 is the special-language layout. */
@Entity(tableName = "book")
class Book(
    @PrimaryKey
    var id: Int = 0,
    var name: String = "",
    var thumb: String = "",
    var vip: Int = 0,
    var downloadNumber: Int = 0,
    var lang_type: Int = 0,
)
