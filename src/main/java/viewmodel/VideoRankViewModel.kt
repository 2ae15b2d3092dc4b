package viewmodel

import app.api.ApiClient
import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.fragment.paihang.VideoRankListFragment

/** A video ranking page: 20 of rank type sortType in a channel (as RatingListApi asks). */
class VideoRankViewModel : ApiClient<VideoRankListFragment>() {
    fun loadRank(sortType: Int, channelType: Int, notify: ResultCallback<VideoRankListFragment, BaseListInfo<VideoInfo>>) =
        enqueue(createService(ApiService::class.java).fetchMediaRatingSystem(ApiRequest.create("App.Media.RatingSystem")
            .add("sort_type", "$sortType").add("channel_type", "$channelType").add("limit", "20").build()), notify)
}
