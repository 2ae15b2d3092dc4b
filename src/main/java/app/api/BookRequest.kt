/*
 * Builds requests for a book's chapter list, a single chapter, the book's unlock state and its
 * bookmarks, and for deleting a bookmark, then queues each one through the inherited ApiClient.
 * Every method takes the same path. It names a service on the shared ApiRequest builder and adds
 * the parameters as strings. It then builds the request, gets the matching ApiService call, and
 * passes that call with the caller's ResultCallback to enqueue. The class keeps no fields of its
 * own, so the reply reaches the caller only through the callback, typed by T and the expected
 * entity.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.entity.BookIsFreeInfo
import com.jaltevia.jaltevia.entity.BookmarkInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import app.callback.ResultCallback

class BookRequest<T>: ApiClient<T>() {

    /**
     * 书签 - 操作 - 删除
     */
    fun deleteBookmark(bookmarkId: Int, notify: ResultCallback<T, SimpleReturn>) {
        // The bookmark id is sent as its decimal string, so 42 goes out as "42".
        val request = ApiRequest
            .instance
            .newRequest("App.NovelSection.DeleteBookmark")
            .add("bookmark_id", bookmarkId.toString())
            .build()
        val call = getService(ApiService::class.java).deleteBookmark(request)
        enqueue(call, notify)
    }

    /**
     * 目录
     */
    fun loadBookParts(
        bookId: Int, page: Int, sort_type: Int, limit: Int = 20,
        notify: ResultCallback<T, BaseListInfo<BookChapter>>
    ) {
        // Paging is by page number, with a default page size of 20. A caller that passes page 3
        // and no limit sends page "3" and limit "20", and sort_type is forwarded unchanged.
        val request = ApiRequest
            .instance
            .newRequest("App.Novel.Part")
            .add("book_id", bookId.toString())
            .add("page", page.toString())
            .add("sort_type", sort_type.toString())
            .add("limit", limit.toString())
            .build()
        val call = getService(ApiService::class.java).fetchNovelParts(request)
        enqueue(call, notify)
    }

    /**
     * 章节详情: the chapter with its text and its price and purchase state for the caller.
     */
    fun loadChapterDetail(chapterId: Int, notify: ResultCallback<T, BookChapter>) {
        val request = ApiRequest
            .instance
            .newRequest("App.NovelSection.Particulars")
            .add("chapter_id", chapterId.toString())
            .build()
        val call = getService(ApiService::class.java).fetchNovelSectionParticulars(request)
        enqueue(call, notify)
    }

    /**
     * 是否已解锁
     */
    fun loadIsUnlocked(bookId: Int, notify: ResultCallback<T, BookIsFreeInfo>) {
        // Only book_id is sent, so the BookIsFreeInfo reply describes the whole book rather than
        // one chapter.
        val request = ApiRequest
            .instance
            .newRequest("App.Novel.IsUnlocked")
            .add("book_id", bookId.toString())
            .build()
        val call = getService(ApiService::class.java).checkNovelUnlocked(request)
        enqueue(call, notify)
    }

    /**
     * 书签 - 列表
     */
    fun loadBookmarkCollection(
        bookId: Int, page: Int, limit: Int = 20,
        notify: ResultCallback<T, BaseListInfo<BookmarkInfo>>
    ) {
        val request = ApiRequest
            .instance
            .newRequest("App.NovelSection.BookmarkCollection")
            .add("book_id", bookId.toString())
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()
        val call = getService(ApiService::class.java).fetchBookmarkCollection(request)
        enqueue(call, notify)
    }
}
