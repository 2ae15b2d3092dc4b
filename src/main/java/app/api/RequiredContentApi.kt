/*
 * Fetches the required-content video list for a JingXuanActivity caller, filtered by channel type.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.JingXuanActivity
import app.callback.ResultCallback

class RequiredContentApi : ApiClient<JingXuanActivity>(){
    /**
     * channelType is sent as channel_type, for example 2 becomes "2"; the request carries no limit
     * or page parameter.
     */
    fun loadRequiredContent(channelType:Int,notify:ResultCallback<JingXuanActivity,BaseListInfo<VideoInfo>>){
        val request=ApiRequest.request("App.MediaCore.RequiredContent")
            .add("channel_type",channelType.toString())
            .build()
        val server=createService(ApiService::class.java)
        enqueue(server.fetchRequiredMediaContent(request),notify)
    }
}
