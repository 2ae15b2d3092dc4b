/*
 * Requests a novel leaderboard for a NovelListFragment caller, capped at six entries per call.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.bookshelf.NovelListFragment
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import app.callback.ResultCallback

class NovelHomeApi : ApiClient<NovelListFragment>() {

    /**
     * type goes out as sort_type and channelType as channel_type, and limit is always 6. For
     * example, (2, 1) sends sort_type=2, channel_type=1 and limit=6. NovelRankApi uses the same
     * request name with limit 20.
     */
    fun loadNovelLeaderboard(type:Int,channelType: Int, notify: ResultCallback<NovelListFragment,BaseListInfo<NovelInfo>>){
        val request = ApiRequest.request("App.Novel.Leaderboard")
            .add("sort_type", type.toString())
            .add("channel_type", channelType.toString())
            .add("limit", "6")
            .build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchNovelLeaderboard(request),notify)
    }


}
