/*
 * Fetches a year's task activity log one page at a time, building a named request and handing the
 * service call and the caller's callback to enqueue.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.TaskRecordInfo
import record.TaskRecordFragment
import app.callback.ResultCallback

class ActivityLogApi : ApiClient<TaskRecordFragment>() {
    fun fetchActivityLog(
        year: String,
        current: Int,
        pagesize: Int,
        notify: ResultCallback<TaskRecordFragment, BaseListInfo<TaskRecordInfo>>
    ) {
        // The server keys differ from the parameter names, so current 2 with pagesize 20 is sent
        // as page "2" and limit "20".
        val request = ApiRequest.create("App.ClientTask.ActivityLog")
            .add("year", year)
            .add("page", current.toString())
            .add("limit", pagesize.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchTaskActivityLog(request), notify)
    }
}
