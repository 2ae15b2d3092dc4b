/*
 * Supplies SearchActivity with a novel leaderboard, keyword search results and two popular search
 * lists. Each method builds a named request, creates an ApiService and passes the call with the
 * callback to enqueue. The leaderboard and the search results request at most 20 entries each. The
 * two popular lists send no parameters.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.ui.search.SearchActivity
import app.callback.ResultCallback

class SearchApi : ApiClient<SearchActivity>() {
    fun fetchLeaderboard(notify: ResultCallback<SearchActivity, BaseListInfo<NovelInfo>>) {
        // The sort type, channel type and limit are all fixed here, so callers cannot choose them.
        val request = ApiRequest.create("App.Novel.Leaderboard")
            .add("sort_type", "2")
            .add("channel_type", "0")
            .add("limit", "20")
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchNovelLeaderboard(request), notify)
    }

    fun searchNovels(
        keyword: String,
        page: Int,
        notify: ResultCallback<SearchActivity, BaseListInfo<NovelInfo>>
    ) {
        // The keyword is sent unchanged, and page 2 is sent as "2" with limit "20", so results are
        // asked for twenty per page.
        val request = ApiRequest.create("App.Novel.Lookup")
            .add("keyword", keyword)
            .add("page", page.toString())
            .add("limit", "20")
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.lookupNovel(request), notify)
    }

    fun fetchPopularSearchTitles(notify: ResultCallback<SearchActivity, BaseListInfo<NovelInfo>>){
        val request = ApiRequest.create("App.Novel.PopularLookupTitle").build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchPopularLookupTitle(request),notify)
    }

    fun fetchPopularSearches(notify: ResultCallback<SearchActivity, BaseListInfo<NovelInfo>>){
        val request = ApiRequest.create("App.Novel.PopularLookup").build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchPopularLookup(request),notify)
    }
}
