/*
 * Loads pages of reading history and deletes entries for ReadHistoryActivity, with each call
 * building one ApiRequest and handing the ApiService call and callback to the inherited request
 * helper.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.history.ReadHistoryActivity
import app.callback.ResultCallback

class ReadHistoryRequests : ApiClient<ReadHistoryActivity>() {

    fun loadPastReads(
        page: Int, callback: ResultCallback<ReadHistoryActivity, BaseListInfo<NovelInfo>>
    ) {
        val args = ApiRequest.newRequest("App.Novel.PastReads")
            .add("page", page.toString()).add("limit", "10")
        val service = service(ApiService::class.java)
        request(service.fetchNovelPastReads(args.build()), callback)
    }

    fun deletePastReads(ids: String, book_ids: String, callback: ResultCallback<ReadHistoryActivity, SimpleReturn>) {
        // ids and book_ids are forwarded as the caller built them, with no splitting or checking
        // here.
        val args = ApiRequest.newRequest("App.Novel.DeletePastReads").add("ids", ids).add("book_ids", book_ids)
        val service = service(ApiService::class.java)
        request(service.deleteNovelPastReads(args.build()), callback)
    }
}
