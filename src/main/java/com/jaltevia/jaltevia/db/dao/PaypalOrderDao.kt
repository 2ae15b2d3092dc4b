/*
 * Room access to paypal_order rows. Lookups and status updates are keyed by order_id, getAll is a
 * Flow, and the other calls block.
 */
package com.jaltevia.jaltevia.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.jaltevia.jaltevia.db.entity.PaypalOrder

@Dao
interface PaypalOrderDao {

    @Query("select * from paypal_order")
    fun getAll(): Flow<List<PaypalOrder>>

    @Query("select * from paypal_order where order_status = :orderStatus")
    fun getAllForStatus(orderStatus:String): List<PaypalOrder>

    @Query("select * from paypal_order where order_id = :order_id")
    fun getOrder(order_id:String): PaypalOrder

    /**
     * With no conflict strategy Room aborts, so inserting an existing primary key throws.
     */
    @Insert
    fun insert(paypalOrder: PaypalOrder)

    @Delete
    fun delete(paypalOrder: PaypalOrder)

    /**
     * Matches by primary key and writes nothing when no row has it.
     */
    @Update
    fun update(paypalOrder: PaypalOrder)

    @Query("update paypal_order set order_status =:order_status where order_id =:order_id")
    fun updateOrderStatus(order_status: String, order_id: String)
}
