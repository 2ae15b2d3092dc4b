/*
 * Asks for the list that everyone is chasing in one channel and delivers it as a page of VideoInfo
 * to a ZaiZhuiActivity callback. The channel_type number goes out as a string, and no paging
 * parameters are sent.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.ZaiZhuiActivity
import app.callback.ResultCallback

/**
 * 大家都在追
 */
class ChasingRequest: ApiClient<ZaiZhuiActivity>() {

    fun loadEveryoneChasing(channel_type: Int, notify: ResultCallback<ZaiZhuiActivity, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest
            .instance
            .newRequest("App.MediaCore.EveryoneChasing")
            .add("channel_type", channel_type.toString())
            .build()
        val call = getService(ApiService::class.java).fetchEveryoneChasing(request)
        enqueue(call, notify)
    }
}
