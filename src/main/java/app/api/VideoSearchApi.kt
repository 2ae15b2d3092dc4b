/*
 * Supplies the video search screen with hot search names, popular discoveries, a top-rated list
 * and keyword search results. Each method builds one request and passes it with its callback to
 * execute; only searchDiscovery takes input from the caller and pages.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.search.VideoSearchActivity

class VideoSearchApi : ApiClient<VideoSearchActivity>() {

    fun loadHotSearchNames(notify: ResultCallback<VideoSearchActivity, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.HotSearchVideoName").build()
        val service = createService(ApiService::class.java)
        execute(service.fetchHotSearchVideoNames(request),notify)
    }

    fun loadPopularDiscovery(notify: ResultCallback<VideoSearchActivity, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.PopularDiscovery").build()
        val service = createService(ApiService::class.java)
        execute(service.fetchPopularMediaDiscovery(request),notify)
    }

    /**
     * Fixes sort_type at 2, channel_type at 0 and the limit at 20 items, on the same rating method
     * that CompactRatingApi and RatingListApi call with values chosen by the caller.
     */
    fun loadTopRatedSearch(notify: ResultCallback<VideoSearchActivity, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.RatingSystem")
                .add("sort_type", "2")
                .add("channel_type", "0")
                .add("limit", "20")
                .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaRatingSystem(request),notify)
    }

    /**
     * The keyword is added as given, with no trimming or empty check here, and results come 20 per
     * page.
     */
    fun searchDiscovery(keyword: String, page: Int, notify: ResultCallback<VideoSearchActivity, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.Discovery")
                .add("keyword", keyword)
                .add("page", page.toString())
                .add("limit", "20")
                .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaDiscovery(request),notify)
    }

}
