/*
 * Sends only the transfer status edit, with the same service name, parameter and enqueueAction
 * path as RemitRequest.editRemitStatus, so the reply reaches an ActionCallback rather than a
 * ResultCallback.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.jaltevia.jaltevia.entity.StatusInfo
import app.callback.ActionCallback

/**
 * 申请转账
 */
class RemitStatusRequest<T>: ApiClient<T>() {

    /**
     * 申请转账
     */
    fun editRemitStatus(id: String, notify: ActionCallback<StatusInfo>) {
        val request = ApiRequest
            .instance
            .newRequest("App.Remit.EditRemitStatus")
            .add("id", id)
            .build()
        val call = getService(ApiService::class.java).editRemitStatus(request)
        enqueueAction(call, notify)
    }
}
