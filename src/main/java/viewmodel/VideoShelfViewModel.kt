package viewmodel

import app.api.ApiClient
import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.fragment.home.VideoShelfFragment

/** The drama shelf's requests (those LibraryApi makes) under the names this VideoShelfFragment uses. */
class VideoShelfViewModel : ApiClient<VideoShelfFragment>() {
    private val service get() = createService(ApiService::class.java)

    /** The followed dramas, 10 a page. */
    fun getShelfVideos(page: Int, notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) =
        enqueue(service.fetchMediaLibraryList(ApiRequest.create("App.Media.LibraryList").add("page", "$page").add("limit", "10").build()), notify)

    fun getWatchHistory(page: Int, notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) =
        enqueue(service.fetchMediaViewHistory(ApiRequest.create("App.Media.ViewHistory").add("page", "$page").add("limit", "10").build()), notify)

    /** What a guest's shelf shows. */
    fun getGuestVideos(notify: ResultCallback<VideoShelfFragment, BaseListInfo<VideoInfo>>) =
        enqueue(service.fetchStandardLibrary(ApiRequest.create("App.Media.StandardLibrary").build()), notify)
}
