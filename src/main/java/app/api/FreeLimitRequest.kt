/*
 * Serves the limited-time free screen: one call loads its page content, and the other adds a book
 * to the library from there. Both build a request on the shared ApiRequest builder, turn it into
 * an ApiService call and queue it with a FreeLimitActivity callback.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.jaltevia.jaltevia.entity.FreeLimitInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.free.FreeLimitActivity
import app.callback.ResultCallback

/**
 * 限免
 */
class FreeLimitRequest<T>: ApiClient<FreeLimitActivity>() {

    /**
     * 加入书架
     */
    fun includeInLibrary(bookId: Int, chapterId: Int, notify: ResultCallback<FreeLimitActivity, SimpleReturn?>) {
        // Both the book id and the chapter id are sent, and the callback is declared to accept a
        // null SimpleReturn.
        val request = ApiRequest
            .instance
            .newRequest("App.Novel.IncludeLibrary")
            .add("book_id", bookId.toString())
            .add("chapter_id", chapterId.toString())
            .build()
        val call = getService(ApiService::class.java).addNovelToLibrary(request)
        enqueue(call, notify)
    }

    /**
     * 限免页面内容
     */
    fun loadPageContent(notify: ResultCallback<FreeLimitActivity, FreeLimitInfo>) {
        val request = ApiRequest
            .instance
            .newRequest("App.Complimentary.PageContent")
            .build()
        val call = getService(ApiService::class.java).fetchComplimentaryPageContent(request)
        enqueue(call, notify)
    }
}
