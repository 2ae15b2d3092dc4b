package search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchHistoryDao {
    /** Latest first: a keyword searched again is stored anew, so it moves to the front. */
    @Query("select * from search_history order by rowid desc")
    fun getAll(): Flow<List<SearchHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: SearchHistory)

    @Query("delete from search_history")
    fun deleteAll()
}
