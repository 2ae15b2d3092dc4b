/*
 * Reads a stored novel by id and inserts one through BookDao.
 */
package com.jaltevia.jaltevia.db

import com.jaltevia.jaltevia.db.dao.BookDao
import com.jaltevia.jaltevia.db.entity.Book

class BookRepository(val dao: BookDao) {
    fun getBook(id: Int): Book? = dao.getBook(id)

    fun insert(book: Book) = dao.insert(book)
}
