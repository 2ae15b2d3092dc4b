/*
 * Room access to the book_chapter table. A book's chapters stream as a Flow in ascending id order,
 * single lookups return null when absent, and the two insert modes differ when the id already
 * exists.
 */
package com.jaltevia.jaltevia.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import com.jaltevia.jaltevia.db.entity.BookChapter

@Dao
interface BookChapterDao {
    @Query("select * from book_chapter where book_id = :bookId order by `id` asc ")
    fun getBookChapters(bookId: Int): Flow<List<BookChapter>>

    /**
     * The two-argument overload also requires a matching updated value, so it returns null when
     * the stored copy has another timestamp.
     */
    @Query("select * from book_chapter where id =:chapterId")
    fun getChapter(chapterId: Int): BookChapter?

    @Query("select * from book_chapter where id =:chapterId and updated=:updated")
    fun getChapter(chapterId: Int,updated:Long): BookChapter?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun replace(data: BookChapter)

    /**
     * IGNORE keeps the stored row when the id clashes, while replace overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(data: BookChapter)
}
