/*
 * Requests a ranked novel list for a RankListFragment caller, using the same leaderboard request
 * as NovelHomeApi but asking for up to twenty entries.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import reader.ui.RankListFragment
import app.callback.ResultCallback

class NovelRankApi : ApiClient<RankListFragment>(){

    /**
     * rankType maps to sort_type and channelType to channel_type; the limit is always 20, so only
     * these two values vary between calls.
     */
    fun loadNovelRank(rankType:Int,channelType: Int, notify: ResultCallback<RankListFragment,BaseListInfo<NovelInfo>>){
        val request = ApiRequest.request("App.Novel.Leaderboard")
            .add("sort_type", rankType.toString())
            .add("channel_type", channelType.toString())
            .add("limit", "20")
            .build()
        val service = createService(ApiService::class.java)
        enqueue(service.fetchNovelLeaderboard(request),notify)
    }


}
