/*
 * Fetches a year's clip spending history page by page, building a named request and passing the
 * service call and the callback to enqueue.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoConsumeRecordInfo
import record.VideoConsumeRecordFragment
import app.callback.ResultCallback

class ExpenseClipApi : ApiClient<VideoConsumeRecordFragment>() {
    fun fetchExpenseClipHistory(
        year: String,
        current: Int,
        pagesize: Int,
        notify: ResultCallback<VideoConsumeRecordFragment, BaseListInfo<VideoConsumeRecordInfo>>
    ) {
        // The sent keys differ from the parameter names: current goes out as page and pagesize as
        // limit, both as decimal strings.
        val request = ApiRequest.create("App.Client.ExpenseClipHistory")
            .add("year", year)
            .add("page", current.toString())
            .add("limit", pagesize.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchVideoExpenseHistory(request), notify)
    }
}
