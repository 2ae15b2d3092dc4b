/*
 * Lists the user's viewing history in pages and deletes chosen entries from it, both for the watch
 * history screen.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.history.WatchHistoryActivity

class WatchHistoryApi : ApiClient<WatchHistoryActivity>() {

    /**
     * ids and bookIds each arrive as a single string and are sent as they are, so any joining of
     * several entries is done by the caller.
     */
    fun deleteViewHistory(ids: String, bookIds: String, notify: ResultCallback<WatchHistoryActivity, SimpleReturn>) {
        val request = ApiRequest.builder.request("App.Media.DeleteViewHistory")
                .add("ids", ids)
                .add("book_ids", bookIds)
                .build()
        val service = createService(ApiService::class.java)
        execute(service.deleteMediaViewHistory(request),notify)
    }

    /**
     * Sends the same ViewHistory request as LibraryApi.loadViewHistory, 10 items per page.
     */
    fun loadWatchHistory(page: Int, notify: ResultCallback<WatchHistoryActivity, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.ViewHistory")
                .add("page", page.toString())
                .add("limit", "10")
                .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaViewHistory(request),notify)
    }

}
