/*
 * Declares the Room schema: nine entity tables and nine abstract DAO getters that Room implements.
 * MyApplication opens it and hands the DAOs on to the repositories and screens.
 */
package com.jaltevia.jaltevia.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.jaltevia.jaltevia.db.dao.AutoPayChapterDao
import com.jaltevia.jaltevia.db.dao.AutoPayVideoChapterDao
import com.jaltevia.jaltevia.db.dao.BookChapterDao
import com.jaltevia.jaltevia.db.dao.BookDao
import com.jaltevia.jaltevia.db.dao.OrderDao
import com.jaltevia.jaltevia.db.dao.PaypalOrderDao
import com.jaltevia.jaltevia.db.dao.UserCacheTaskDao
import com.jaltevia.jaltevia.db.dao.UserChapterCacheDao
import com.jaltevia.jaltevia.db.entity.Book
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.db.entity.Order
import com.jaltevia.jaltevia.db.entity.PaypalOrder
import com.jaltevia.jaltevia.db.entity.UserCacheTask
import com.jaltevia.jaltevia.db.entity.UserChapterCache
import com.jaltevia.jaltevia.entity.AutoPayChapter
import com.jaltevia.jaltevia.entity.AutoPayVideoChapter
import search.SearchDatabase
import search.SearchHistory

/** The app's local database; MyApplication opens it as dataBase. */
@Database(
    entities = [Book::class, BookChapter::class, Order::class, PaypalOrder::class, UserCacheTask::class,
        UserChapterCache::class, AutoPayChapter::class, AutoPayVideoChapter::class, SearchHistory::class],
    version = 1,
    exportSchema = false
)
/**
 * At version 1 with no migrations here, changing an entity's columns needs a version bump and a
 * migration, or Room fails when opening an existing database.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun userCacheTaskDao(): UserCacheTaskDao
    abstract fun orderDao(): OrderDao
    abstract fun paypalOrderDao(): PaypalOrderDao
    abstract fun bookDao(): BookDao
    abstract fun bookChapterDao(): BookChapterDao
    abstract fun userChapterCache(): UserChapterCacheDao
    abstract fun autoPayChapterDao(): AutoPayChapterDao
    abstract fun autoPayVideoChapterDao(): AutoPayVideoChapterDao
    /**
     * The search history DAO, typed SearchDatabase; MyApplication.getSearchRepository hands it to
     * the search screens.
     */
    abstract fun searchHistoryDao(): SearchDatabase
}
