/*
 * Room access to AutoPayChapter rows. getAll is a Flow that re-emits after each table change.
 * findId, insert and delete block, so callers run them off the main thread.
 */
package com.jaltevia.jaltevia.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import com.jaltevia.jaltevia.entity.AutoPayChapter

@Dao
interface AutoPayChapterDao {

    @Query("select * from AutoPayChapter ")
    fun getAll(): Flow<List<AutoPayChapter>>

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from AutoPayChapter where id = :id")
    fun findId(id:Int): AutoPayChapter?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AutoPayChapter)

    @Delete
    fun delete(autoPayChapter: AutoPayChapter)

}
