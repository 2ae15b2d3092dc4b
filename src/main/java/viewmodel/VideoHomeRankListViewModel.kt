package viewmodel

import app.api.ApiClient
import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.fragment.home.VideoHomeRankListFragment

/** The drama tab's rank mini-list: six of a rating list (as CompactRatingApi asks). */
class VideoHomeRankListViewModel : ApiClient<VideoHomeRankListFragment>() {
    fun loadVideoList(sortType: Int, channelType: Int, notify: ResultCallback<VideoHomeRankListFragment, BaseListInfo<VideoInfo>>) =
        enqueue(createService(ApiService::class.java).fetchMediaRatingSystem(ApiRequest.create("App.Media.RatingSystem")
            .add("sort_type", "$sortType").add("channel_type", "$channelType").add("limit", "6").build()), notify)
}
