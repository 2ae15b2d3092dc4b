/*
 * Builds a request for App.MediaCore.HitAirwaves with the caller's channel type and hands the
 * service call and callback to the inherited request helper, typed for ReBoActivity.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.ReBoActivity
import app.callback.ResultCallback

class AirwaveRequests : ApiClient<ReBoActivity>() {
    fun loadAirwaves(channelType: Int, callback: ResultCallback<ReBoActivity, BaseListInfo<VideoInfo>>) {
        val args =
            ApiRequest.newRequest("App.MediaCore.HitAirwaves").add("channel_type", channelType.toString())
        val service = service(ApiService::class.java)
        request(service.fetchHitAirwaves(args.build()), callback)
    }
}
