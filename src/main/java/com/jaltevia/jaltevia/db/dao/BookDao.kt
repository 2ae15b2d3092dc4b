/*
 * Room access to book rows. getAll streams the table as a Flow, getBook returns null for an
 * unknown id, and insert overwrites any row with the same key.
 */
package com.jaltevia.jaltevia.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import com.jaltevia.jaltevia.db.entity.Book

@Dao
interface BookDao {
    @Query("select * from book ")
    fun getAll(): Flow<List<Book>>

    @Query("select * from book where id =:id ")
    fun getBook(id: Int): Book?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(book: Book)

}
