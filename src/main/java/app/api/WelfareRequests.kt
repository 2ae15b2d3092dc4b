/*
 * Serves WelfareFragment with the login action list, login history, account data, the task list
 * and task reward collection. Four of the five requests carry only a method name and no
 * parameters, and collectTaskReward alone adds task_id. Each method builds the request, gets
 * ApiService from the inherited service helper and passes the call to request with a
 * ResultCallback typed for WelfareFragment.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.TaskListInfo
import com.jaltevia.jaltevia.fragment.home.WelfareFragment
import app.callback.ResultCallback

class WelfareRequests : ApiClient<WelfareFragment>() {

    fun loadActions(callback: ResultCallback<WelfareFragment, BaseListInfo<SimpleReturn>>) {
        // This local value has the same name as the inherited request helper called two lines
        // below, so a rename must keep that call pointing at the helper.
        val request = ApiRequest.newRequest("App.ClientLogin.Action").build()
        val service = service(ApiService::class.java)
        request(service.fetchLoginActions(request), callback)
    }

    fun loadLoginHistory(callback: ResultCallback<WelfareFragment, BaseListInfo<SignListInfo>>) {
        val request = ApiRequest.newRequest("App.ClientLogin.History").build()
        val service = service(ApiService::class.java)
        request(service.fetchLoginHistory(request), callback)
    }

    fun loadAccount(callback: ResultCallback<WelfareFragment, UserInfo>) {
        val request = ApiRequest.newRequest("App.Client.RetrieveAccount").build()
        val service = service(ApiService::class.java)
        request(service.retrieveAccount(request), callback)
    }

    fun loadTaskList(callback: ResultCallback<WelfareFragment, TaskListInfo>) {
        val request = ApiRequest.newRequest("App.ClientTask.TaskList").build()
        val service = service(ApiService::class.java)
        request(service.fetchTaskList(request), callback)
    }

    fun collectTaskReward(
        taskId: Int, callback: ResultCallback<WelfareFragment, SimpleReturn>
    ) {
        val args =
            ApiRequest.newRequest("App.ClientTask.CollectReward").add("task_id", taskId.toString())
        val service = service(ApiService::class.java)
        request(service.collectTaskReward(args.build()), callback)
    }
}
