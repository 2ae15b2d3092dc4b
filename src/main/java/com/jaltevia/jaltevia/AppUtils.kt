package com.jaltevia.jaltevia

import app.api.ApiClient
import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ActionCallback
import com.jaltevia.jaltevia.entity.StatusInfo

/**
 * Reports taps on the hot-search entries, reached as MyApplication's utils: a novel entry through
 * App.Core.Tap, a drama entry through App.MediaCore.Touch, each with the entry's position_id.
 */
class AppUtils {
    private val client = ApiClient<Any>()

    fun recordHotSearchClick(positionId: Int, callback: ActionCallback<StatusInfo>) {
        val request = ApiRequest.create("App.Core.Tap").add("position_id", positionId.toString()).build()
        client.enqueueAction(client.service(ApiService::class.java).tapCore(request), callback)
    }

    fun updateStatus(positionId: Int, callback: ActionCallback<StatusInfo>) {
        val request = ApiRequest.create("App.MediaCore.Touch").add("position_id", positionId.toString()).build()
        client.enqueueAction(client.service(ApiService::class.java).touchMediaCore(request), callback)
    }
}
