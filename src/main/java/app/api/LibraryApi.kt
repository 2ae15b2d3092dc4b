/*
 * Fetches the video shelf data: a standard library list, a library banner, a paged library list
 * and a paged viewing history. All four return lists of VideoInfo to the shelf fragment through
 * execute, and none depends on another.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.bookshelf.VideoShelfFragment
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo

class LibraryApi : ApiClient<VideoShelfFragment>() {

    /**
     * The two unpaged calls send no parameters, so whatever selection they apply happens on the
     * server.
     */
    fun loadStandardLibrary(notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.StandardLibrary")
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchStandardLibrary(request),notify)
    }

    fun loadLibraryBanner(notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.LibraryBanner")
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaLibraryBanner(request),notify)
    }

    /**
     * The library list and the view history both page by 10; WatchHistoryApi.loadWatchHistory
     * sends the same view history request for its own screen.
     */
    fun loadLibraryList(page: Int, notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.LibraryList")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaLibraryList(request),notify)
    }

    fun loadViewHistory(page: Int, notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.ViewHistory")
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaViewHistory(request),notify)
    }

}
