/*
 * Reports a chapter as downloaded when the user's cache row count is above zero.
 */
package com.jaltevia.jaltevia.db

import com.jaltevia.jaltevia.db.dao.UserChapterCacheDao

class UserChapterCacheRepository(val dao: UserChapterCacheDao) {
    fun getChapterIsDownload(user: String, chapterId: Int): Boolean = dao.count(user, chapterId) > 0
}
