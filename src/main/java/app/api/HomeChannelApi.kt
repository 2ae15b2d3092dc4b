/*
 * Loads the channel routes, login actions, sign-in history, account and location banners for the
 * fragment imported here under the alias NovelHomeFragment. The methods share no state, and each
 * one sends a single request through execute. Apart from loadRoutes, they match calls in HomeApi,
 * with the callback typed on this fragment instead.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import home.XiaoShuoFragment as NovelHomeFragment
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.HomeChannelInfo
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.entity.SimpleReturn

class HomeChannelApi : ApiClient<NovelHomeFragment>() {

    /**
     * Sends only the method name and expects a list of HomeChannelInfo entries back.
     */
    fun loadRoutes(notify: ResultCallback<NovelHomeFragment, BaseListInfo<HomeChannelInfo>>) {
        val request = ApiRequest.builder.request("App.Core.Route").build()
        val service = createService(ApiService::class.java)
        execute(service.fetchRoute(request),notify)
    }

    fun loadLoginAction(notify: ResultCallback<NovelHomeFragment, BaseListInfo<SimpleReturn>>) {
        val request = ApiRequest.builder.request("App.ClientLogin.Action").build()
        val service = createService(ApiService::class.java)
        execute(service.fetchLoginActions(request),notify)
    }

    fun loadLoginHistory(notify: ResultCallback<NovelHomeFragment, BaseListInfo<SignListInfo>>) {
        val request = ApiRequest.builder.request("App.ClientLogin.History").build()
        val service = createService(ApiService::class.java)
        execute(service.fetchLoginHistory(request),notify)
    }

    fun loadAccount(notify: ResultCallback<NovelHomeFragment, UserInfo>) {
        val request = ApiRequest.builder.request("App.Client.RetrieveAccount").build()
        val service = createService(ApiService::class.java)
        execute(service.retrieveAccount(request),notify)
    }

    /**
     * Defaults position_type to 3, where HomeApi uses 5; since notify follows it without a
     * default, a caller relying on the default must pass notify by name.
     */
    fun loadLocationBanners(positionType: Int = 3, notify: ResultCallback<NovelHomeFragment, BaseListInfo<HomeBannerInfo>>) {
        val request = ApiRequest.builder.request("App.Core.Location")
            .add("position_type", positionType.toString())
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchLocationBanners(request),notify)
    }

}
