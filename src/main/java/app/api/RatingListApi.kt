/*
 * Requests a rated video list for the topic view.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import reader.ui.TopicView

class RatingListApi : ApiClient<TopicView>() {

    /**
     * Uses the same rating method and parameters as CompactRatingApi but asks for 20 items;
     * sortType and channelType pass through unchanged as text.
     */
    fun loadRatingList(sortType: Int, channelType: Int, notify: ResultCallback<TopicView, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.RatingSystem")
                .add("sort_type", sortType.toString())
                .add("channel_type", channelType.toString())
                .add("limit", "20")
                .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaRatingSystem(request),notify)
    }

}
