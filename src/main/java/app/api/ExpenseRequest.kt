/*
 * Fetches one page of spending records for a given year and returns them as a BaseListInfo of
 * ConsumeRecordInfo to a ConsumeRecordFragment callback.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.ConsumeRecordInfo
import record.ConsumeRecordFragment
import app.callback.ResultCallback

/**
 * 消费记录
 */
class ExpenseRequest: ApiClient<ConsumeRecordFragment>() {

    /**
     * 消费记录
     */
    fun loadExpenseHistory(
        year: String,
        page: Int,
        limit: Int,
        notify: ResultCallback<ConsumeRecordFragment, BaseListInfo<ConsumeRecordInfo>>
    ) {
        // The year is sent exactly as given, with no check or conversion, while page and limit
        // become decimal strings. There is no default limit here, so the caller chooses the page
        // size.
        val request = ApiRequest
            .instance
            .newRequest("App.Client.ExpenseHistory")
            .add("year", year)
            .add("page", page.toString())
            .add("limit", limit.toString())
            .build()
        val call = getService(ApiService::class.java).fetchExpenseHistory(request)
        enqueue(call, notify)
    }
}
