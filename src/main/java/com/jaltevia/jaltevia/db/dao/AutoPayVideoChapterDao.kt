/*
 * Room access to AutoPayVideoChapter rows, built like the AutoPayChapter DAO. getAll yields a Flow
 * that re-emits on table changes, and the other calls block.
 */
package com.jaltevia.jaltevia.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import com.jaltevia.jaltevia.entity.AutoPayVideoChapter

@Dao
interface AutoPayVideoChapterDao {

    @Query("select * from AutoPayVideoChapter ")
    fun getAll(): Flow<List<AutoPayVideoChapter>>

    @Query("select * from AutoPayVideoChapter where id = :id")
    fun findId(id:Int): AutoPayVideoChapter?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AutoPayVideoChapter)

    /**
     * Deletes by primary key; if the row is absent, the table is left unchanged.
     */
    @Delete
    fun delete(autoPayVideoChapter: AutoPayVideoChapter)

}
