package search

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A search term the user sent; searching it again moves it to the front. */
@Entity(tableName = "search_history")
class SearchHistory(
    @PrimaryKey
    var content: String,
    var time: Long = System.currentTimeMillis(),
) {
    /** The video search screen names the term keyword. */
    val keyword: String
        get() = content
}
