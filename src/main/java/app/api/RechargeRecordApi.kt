/*
 * Fetches a year's top-up history one page at a time, handing the built request's service call and
 * the callback to enqueue.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.RechargeRecordInfo
import record.RechargeRecordFragment
import app.callback.ResultCallback

class RechargeRecordApi : ApiClient<RechargeRecordFragment>() {
    fun fetchRechargeRecords(
        year: String,
        current: Int,
        pagesize: Int,
        notify: ResultCallback<RechargeRecordFragment, BaseListInfo<RechargeRecordInfo>>
    ) {
        // current goes out as page and pagesize as limit, so current 1 with pagesize 15 sends "1"
        // and "15".
        val request = ApiRequest.create("App.Client.TopUpHistory")
            .add("year", year)
            .add("page", current.toString())
            .add("limit", pagesize.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchTopUpHistory(request), notify)
    }
}
