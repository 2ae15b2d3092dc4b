/*
 * Room access to the order table, whose name is back-quoted because ORDER is an SQL keyword. Only
 * getAll is observable; the other calls block.
 */
package com.jaltevia.jaltevia.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import com.jaltevia.jaltevia.db.entity.Order

@Dao
interface OrderDao {
    @Query("select * from `order` ")
    fun getAll(): Flow<List<Order>>

    @Query("select * from `order` where status =:status")
    fun getAllForStatus(status: Int): List<Order>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(order: Order)

    @Update()
    fun update(order: Order)

    /**
     * Changes every row carrying that purchaseToken, and does nothing when none matches.
     */
    @Query("update `order` set status =:status where purchaseToken =:purchaseToken")
    fun updateOrderStatus(status: Int, purchaseToken: String)

}
