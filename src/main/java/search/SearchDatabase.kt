package search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The search history store the search screens' view model reads and writes. */
class SearchDatabase(private val dao: SearchHistoryDao) {
    fun getAll() = dao.getAll()

    suspend fun insert(data: SearchHistory) = withContext(Dispatchers.IO) { dao.insert(data) }

    suspend fun deleteAll() = withContext(Dispatchers.IO) { dao.deleteAll() }
}
