/*
 * Loads the novel category screen: its index for one channel, and a filtered, paged list of
 * novels. Both results go to a BookCategoryFragment callback after the request is queued through
 * ApiClient.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.bookshelf.BookCategoryFragment
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.BookCategoryIndexInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import app.callback.ResultCallback

/**
 * 小说分类
 */
class GenreRequest: ApiClient<BookCategoryFragment>() {

    /**
     * 小说分类 - 筛选
     */
    fun loadGenreFilter(
        channel_type: Int, category_id: String, finish_type: String, pay_type: String, word_type: String, sort_type: String, page: Int,
        notify: ResultCallback<BookCategoryFragment, BaseListInfo<NovelInfo>>
    ) {
        // The five filter values are strings forwarded exactly as the caller passes them, so an
        // empty string is still sent as a field. Only channel_type and page are converted from
        // Int. The page size is fixed at "10", so each requested page holds at most 10 novels.
        val request = ApiRequest
            .instance
            .newRequest("App.NovelGenre.FilterListing")
            .add("channel_type", channel_type.toString())
            .add("category_id", category_id)
            .add("finish_type", finish_type)
            .add("pay_type", pay_type)
            .add("word_type", word_type)
            .add("sort_type", sort_type)
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        val call = getService(ApiService::class.java).fetchNovelFilterListing(request)
        enqueue(call, notify)
    }

    /**
     * 小说分类 - 首页
     */
    fun loadGenreIndex(channel_type: Int, notify: ResultCallback<BookCategoryFragment, BookCategoryIndexInfo>) {
        val request = ApiRequest
            .instance
            .newRequest("App.NovelGenre.Main")
            .add("channel_type", channel_type.toString())
            .build()
        val call = getService(ApiService::class.java).fetchNovelGenreMain(request)
        enqueue(call, notify)
    }
}
