/*
 * Thin wrapper over the cache task DAO: insert adds a task, and del removes tasks by user and book
 * id.
 */
package com.jaltevia.jaltevia.db

import com.jaltevia.jaltevia.db.dao.UserCacheTaskDao
import com.jaltevia.jaltevia.db.entity.UserCacheTask

class UserCacheTaskRepository(val dao: UserCacheTaskDao) {
    fun insert(order: UserCacheTask) {
        dao.insert(order)
    }
    fun del(user: Int ,bookId: Int) {
        dao.delete(user,bookId)
    }
}
