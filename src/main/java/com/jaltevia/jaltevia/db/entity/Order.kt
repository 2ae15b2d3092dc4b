package com.jaltevia.jaltevia.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A Google Play purchase, by its token, and where its confirmation stands. */
@Entity(tableName = "order")
class Order(
    @PrimaryKey
    var purchaseToken: String = "",
    var status: Int = 0,
)
