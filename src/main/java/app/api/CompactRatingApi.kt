/*
 * Requests a short rating list of videos for the video list fragment.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.bookshelf.VideoListFragment
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo

class CompactRatingApi : ApiClient<VideoListFragment>() {

    /**
     * Asks the shared rating method for only 6 items, against 20 in RatingListApi and
     * VideoSearchApi, while HomeApi.loadTopRated sends no limit and fixes sort_type at 2.
     */
    fun loadCompactRating(sortType: Int, channelType: Int, notify: ResultCallback<VideoListFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.RatingSystem")
                .add("sort_type", sortType.toString())
                .add("channel_type", channelType.toString())
                .add("limit", "6")
                .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaRatingSystem(request),notify)
    }

}
