/*
 * Wraps the PayPal order DAO and tracks orders by status strings. paypalPayOrder inserts a new
 * row, getUnfilledOrders lists those still "payed_not_completed", and orderEnd moves one order, by
 * id, to "payed_and_completed".
 */
package com.jaltevia.jaltevia.db

import androidx.annotation.WorkerThread
import com.jaltevia.jaltevia.db.dao.PaypalOrderDao
import com.jaltevia.jaltevia.db.entity.PaypalOrder

class PaypalOrderRepository(val dao: PaypalOrderDao) {

    /**
     * Read from the DAO once, when the repository is built.
     */
    val all = dao.getAll()

    fun getUnfilledOrders(): List<PaypalOrder> {
        return dao.getAllForStatus("payed_not_completed")
    }

    @WorkerThread
    suspend fun insert(order: PaypalOrder) {
        dao.insert(order)
    }

    fun delOrder(paypalOrder: PaypalOrder) {
        dao.delete(paypalOrder)
    }

    fun updateOrder(paypalOrder: PaypalOrder) {
        dao.update(paypalOrder)
    }

    fun paypalPayOrder(orderId: String, orderStatus: String, paymentId: String) {
        dao.insert(PaypalOrder(orderId,orderStatus,paymentId))
    }

    fun orderEnd(orderId: String) {
        dao.updateOrderStatus("payed_and_completed",orderId)
    }
    fun getPayPalOrder(orderId: String): PaypalOrder {
        return dao.getOrder(orderId)
    }
}
