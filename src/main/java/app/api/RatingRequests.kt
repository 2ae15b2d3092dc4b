/*
 * Asks App.Media.RatingSystem for a VideoInfo list in the given channel type, with sort_type
 * always "2", and returns it to ReJuActivity through the inherited request helper.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.ReJuActivity
import app.callback.ResultCallback

class RatingRequests : ApiClient<ReJuActivity>() {
    fun loadRatingList(channelType: Int, callback: ResultCallback<ReJuActivity, BaseListInfo<VideoInfo>>) {
        val args =
            ApiRequest.newRequest("App.Media.RatingSystem").add("channel_type", channelType.toString()).add("sort_type", "2")
        val service = service(ApiService::class.java)
        request(service.fetchMediaRatingSystem(args.build()), callback)
    }
}
