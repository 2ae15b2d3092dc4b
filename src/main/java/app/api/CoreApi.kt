/*
 * Fetches home-screen data (routes, login actions, sign history, account details and location
 * banners). Each method builds a request named after a server action, creates an ApiService and
 * passes the resulting call with the caller's callback to the inherited enqueue. Every callback is
 * typed to HomeApi, the client's type argument. Only fetchLocationBanners sends a parameter; the
 * other methods send just the action name.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.HomeChannelInfo
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import app.callback.ResultCallback

class CoreApi : ApiClient<HomeApi>() {
    /**
     * The result type allows both a null list and null entries, so handlers must check each one.
     */
    fun fetchRoutes(notify: ResultCallback<HomeApi, BaseListInfo<HomeChannelInfo?>?>) {
        val request = ApiRequest.create("App.Core.Route").build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchRoute(request), notify)
    }

    fun fetchLoginActions(notify: ResultCallback<HomeApi, BaseListInfo<SimpleReturn?>?>) {
        val request = ApiRequest.create("App.ClientLogin.Action").build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchLoginActions(request), notify)
    }

    fun fetchSignHistory(notify: ResultCallback<HomeApi, BaseListInfo<SignListInfo>>) {
        val request = ApiRequest.create("App.ClientLogin.History").build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchLoginHistory(request), notify)
    }

    fun fetchAccountInfo(notify: ResultCallback<HomeApi, UserInfo>) {
        val request = ApiRequest.create("App.Client.RetrieveAccount").build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.retrieveAccount(request), notify)
    }

    /**
     * positionType comes before notify, so its default of 3 applies only when notify is passed by
     * name; the value is sent as the string "3".
     */
    fun fetchLocationBanners(
        positionType: Int = 3,
        notify: ResultCallback<HomeApi, BaseListInfo<HomeBannerInfo>>
    ) {
        val request = ApiRequest.create("App.Core.Location")
            .add("position_type", positionType.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchLocationBanners(request), notify)
    }
}
