/*
 * Room writes for user_cache_task. insert replaces a conflicting row, and delete removes every row
 * for one user and bookId pair.
 */
package com.jaltevia.jaltevia.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jaltevia.jaltevia.db.entity.UserCacheTask

@Dao
interface UserCacheTaskDao {

    @Query("delete from user_cache_task where user =:user and bookId =:bookId ")
    fun delete(user :Int,bookId :Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: UserCacheTask)

}
