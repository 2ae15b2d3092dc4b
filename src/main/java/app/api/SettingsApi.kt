/*
 * Loads launch settings as a ServiceConfig through an ActionCallback.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.jaltevia.jaltevia.entity.ServiceConfig
import app.callback.ActionCallback

class SettingsApi<T> : ApiClient<T>() {

    /**
     * Sends App.Launch.Settings with no parameters, the same request UserApi2.loadServiceConfig
     * sends; the callback does not depend on T.
     */
    fun loadServiceSettings(notify: ActionCallback<ServiceConfig>) {
        val request = ApiRequest.request("App.Launch.Settings").build()
        val service = createService(ApiService::class.java)
        enqueueAction(service.fetchLaunchSettings(request), notify)
    }


}
