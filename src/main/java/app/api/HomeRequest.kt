/*
 * Gathers the bookshelf screen's requests: reward account status and reward claim, the library
 * banner, list and default books, banner positions and reading history. Each method names a
 * service, adds any parameters as strings, builds the request, gets the ApiService call and queues
 * it with a BookShelfFragment callback. Several results are declared nullable (GiftInfo?,
 * StatusInfo? and the banner list), so those callbacks must handle a missing body.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.bookshelf.BookShelfFragment
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.GiftInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.entity.StatusInfo
import app.callback.ResultCallback

/**
 * 首页请求
 */
class HomeRequest: ApiClient<BookShelfFragment>() {

    /**
     * 奖励账户状态
     */
    fun loadRewardAccountStatus(notify: ResultCallback<BookShelfFragment, GiftInfo?>) {
        val request = ApiRequest
            .instance
            .newRequest("App.Client.RewardAccountStatus")
            .build()
        val call = getService(ApiService::class.java).fetchRewardAccountStatus(request)
        enqueue(call, notify)
    }

    /**
     * 领取奖励
     */
    fun claimReward(notify: ResultCallback<BookShelfFragment, StatusInfo?>) {
        // Nothing but the service name is sent, and the outcome arrives as a nullable StatusInfo.
        val request = ApiRequest
            .instance
            .newRequest("App.Client.ClaimReward")
            .build()
        val call = getService(ApiService::class.java).claimReward(request)
        enqueue(call, notify)
    }

    /**
     * 小说书架 - banner 位
     */
    fun loadLibraryBanner(notify: ResultCallback<BookShelfFragment, BaseListInfo<NovelInfo>>) {
        val request = ApiRequest
            .instance
            .newRequest("App.Novel.LibraryBanner")
            .build()
        val call = getService(ApiService::class.java).fetchNovelLibraryBanner(request)
        enqueue(call, notify)
    }

    /**
     * 列表
     */
    fun loadLibraryList(page: Int, notify: ResultCallback<BookShelfFragment, BaseListInfo<NovelInfo>>) {
        // The page size is fixed at 10 rather than passed in, so pages 1 and 2 cover two
        // consecutive blocks of up to 10 books each.
        val request = ApiRequest
            .instance
            .newRequest("App.Novel.LibraryList")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        val call = getService(ApiService::class.java).fetchNovelLibraryList(request)
        enqueue(call, notify)
    }

    /**
     * 小说书架默认书籍
     */
    fun loadDefaultLibrary(notify: ResultCallback<BookShelfFragment, BaseListInfo<NovelInfo>>) {
        val request = ApiRequest
            .instance
            .newRequest("App.Novel.DefaultLibrary")
            .build()
        val call = getService(ApiService::class.java).fetchNovelDefaultLibrary(request)
        enqueue(call, notify)
    }

    /**
     * banner位置
     */
    fun loadLocation(
        position_type: Int = 2,
        notify: ResultCallback<BookShelfFragment, BaseListInfo<HomeBannerInfo>?>
    ) {
        // position_type defaults to 2 when the caller omits it and is sent as its decimal string.
        val request = ApiRequest
            .instance
            .newRequest("App.Core.Location")
            .add("position_type", position_type.toString())
            .build()
        val call = getService(ApiService::class.java).fetchLocationBanners(request)
        enqueue(call, notify)
    }

    /**
     * 阅读历史
     */
    fun loadPastReads(
        page: Int,
        notify: ResultCallback<BookShelfFragment, BaseListInfo<NovelInfo>>
    ) {
        // Like the library list, reading history is paged with a fixed limit of 10 books per page.
        val request = ApiRequest
            .instance
            .newRequest("App.Novel.PastReads")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        val call = getService(ApiService::class.java).fetchNovelPastReads(request)
        enqueue(call, notify)
    }
}
