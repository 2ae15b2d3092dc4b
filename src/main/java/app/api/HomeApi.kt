/*
 * Gathers the data the home fragment needs: banners, several video shelves keyed by channel type,
 * a paged recommendation feed, login actions, sign-in history and the account. Each method is
 * independent and follows the same pattern: it names a remote method, adds text parameters,
 * creates an ApiService and passes the call with its callback to execute, so the fragment may
 * issue the calls in any order. Several calls repeat methods also found in HomeChannelApi and
 * differ only in the screen type of the callback.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.bookshelf.HomeFragment
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.VideoHomeBannerInfo
import com.jaltevia.jaltevia.entity.VideoInfo

class HomeApi : ApiClient<HomeFragment>() {

    fun loadBannerAds(notify: ResultCallback<HomeFragment, BaseListInfo<VideoHomeBannerInfo>>) {
        val request = ApiRequest.builder.request("App.MediaCore.BannerAds").build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaBannerAds(request),notify)
    }

    /**
     * Uses the same rating method as CompactRatingApi but fixes sort_type at 2 and sends no limit,
     * so the list size is left to the server.
     */
    fun loadTopRated(channelType: Int, notify: ResultCallback<HomeFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Media.RatingSystem")
            .add("channel_type", channelType.toString())
            .add("sort_type", "2")
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaRatingSystem(request),notify)
    }

    fun loadEveryoneChasing(channelType: Int, notify: ResultCallback<HomeFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.MediaCore.EveryoneChasing")
            .add("channel_type", channelType.toString())
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchEveryoneChasing(request),notify)
    }

    /**
     * Because positionType has a default but comes before notify, a caller that wants the default
     * 5 must pass notify by name, as in loadPositionBanners(notify = cb); HomeChannelApi uses the
     * same remote method with a default of 3.
     */
    fun loadPositionBanners(positionType: Int = 5, notify: ResultCallback<HomeFragment, BaseListInfo<HomeBannerInfo>>) {
        val request = ApiRequest.builder.request("App.Core.Location")
            .add("position_type", positionType.toString())
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchLocationBanners(request),notify)
    }

    /**
     * The only paged call in this class: 12 items per page, with the page number chosen by the
     * caller.
     */
    fun loadCustomRecommendations(channelType: Int, page: Int, notify: ResultCallback<HomeFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.MediaCore.CustomRecommendations")
            .add("channel_type", channelType.toString())
            .add("page", page.toString())
            .add("limit", "12")
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchCustomRecommendations(request),notify)
    }

    fun loadRequiredContent(channelType: Int, notify: ResultCallback<HomeFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.MediaCore.RequiredContent")
            .add("channel_type", channelType.toString())
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchRequiredMediaContent(request),notify)
    }

    fun loadHitAirwaves(channelType: Int, notify: ResultCallback<HomeFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.MediaCore.HitAirwaves")
            .add("channel_type", channelType.toString())
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchHitAirwaves(request),notify)
    }

    /**
     * Sends nothing beyond the method name and expects a list of SimpleReturn values.
     */
    fun loadClientAction(notify: ResultCallback<HomeFragment, BaseListInfo<SimpleReturn>>) {
        val request = ApiRequest.builder.request("App.ClientLogin.Action").build()
        val service = createService(ApiService::class.java)
        execute(service.fetchLoginActions(request),notify)
    }

    fun loadSignHistory(notify: ResultCallback<HomeFragment, BaseListInfo<SignListInfo>>) {
        val request = ApiRequest.builder.request("App.ClientLogin.History").build()
        val service = createService(ApiService::class.java)
        execute(service.fetchLoginHistory(request),notify)
    }

    /**
     * Returns a single UserInfo rather than a list, so its callback is typed on UserInfo directly.
     */
    fun loadAccountInfo(notify: ResultCallback<HomeFragment, UserInfo>) {
        val request = ApiRequest.builder.request("App.Client.RetrieveAccount").build()
        val service = createService(ApiService::class.java)
        execute(service.retrieveAccount(request),notify)
    }

}
