/*
 * Generic over the callback's host type T, it sends App.Novel.Information with the id as a string
 * and returns a NovelDetailInfo through the inherited request helper.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.jaltevia.jaltevia.entity.NovelDetailInfo
import app.callback.ResultCallback

class NovelInfoRequests<T> : ApiClient<T>() {
    fun loadInformation(id: Int, callback: ResultCallback<T, NovelDetailInfo>) {
        val args = ApiRequest.newRequest("App.Novel.Information").add("id", id.toString())
        val service = service(ApiService::class.java)
        request(service.fetchNovelInformation(args.build()), callback)
    }
}
