package search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/** The search history table of AppDatabase, newest first; MyApplication hands it out as the search repository. */
@Dao
interface SearchDatabase {
    @Query("select * from search_history order by time desc")
    fun getAll(): Flow<List<SearchHistory>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(history: SearchHistory)

    @Query("delete from search_history")
    fun deleteAll()
}
