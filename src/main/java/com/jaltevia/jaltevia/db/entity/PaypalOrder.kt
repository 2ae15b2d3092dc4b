package com.jaltevia.jaltevia.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A PayPal order and its state ("payed_not_completed" until confirmed). */
@Entity(tableName = "paypal_order")
class PaypalOrder(
    @PrimaryKey
    @ColumnInfo(name = "order_id")
    var orderId: String = "",
    @ColumnInfo(name = "order_status")
    var orderStatus: String = "",
    @ColumnInfo(name = "payment_id")
    var paymentId: String = "",
)
