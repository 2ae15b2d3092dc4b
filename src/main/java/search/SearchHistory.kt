package search

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A search keyword the user entered; each keyword is kept once. */
@Entity(tableName = "search_history")
class SearchHistory(
    @PrimaryKey
    var content: String = "",
)
