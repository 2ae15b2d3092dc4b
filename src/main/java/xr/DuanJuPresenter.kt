package xr

import app.api.ApiClient
import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.fragment.home.DuanJuFragment

/**
 * DuanJuFragment's presenter: the drama tab's requests (those HomeApi makes for HomeFragment) under
 * the names this fragment calls them by.
 */
class DuanJuPresenter : ApiClient<DuanJuFragment>() {
    private val service get() = createService(ApiService::class.java)

    private fun request(method: String, vararg params: Pair<String, Any>): String =
        params.fold(ApiRequest.create(method)) { r, (k, v) -> r.add(k, v.toString()) }.build()

    fun getYouXuanList(channelType: Int, notify: ResultCallback<DuanJuFragment, BaseListInfo<VideoInfo>>) =
        enqueue(service.fetchHitAirwaves(request("App.MediaCore.HitAirwaves", "channel_type" to channelType)), notify)

    fun getReJuList(channelType: Int, notify: ResultCallback<DuanJuFragment, BaseListInfo<VideoInfo>>) =
        enqueue(service.fetchMediaRatingSystem(request("App.Media.RatingSystem", "channel_type" to channelType, "sort_type" to 2)), notify)

    fun getJingXuanList(channelType: Int, notify: ResultCallback<DuanJuFragment, BaseListInfo<VideoInfo>>) =
        enqueue(service.fetchRequiredMediaContent(request("App.MediaCore.RequiredContent", "channel_type" to channelType)), notify)

    fun getZaiZhuiList(channelType: Int, notify: ResultCallback<DuanJuFragment, BaseListInfo<VideoInfo>>) =
        enqueue(service.fetchEveryoneChasing(request("App.MediaCore.EveryoneChasing", "channel_type" to channelType)), notify)

    /** 12 a page, as HomeApi asks. */
    fun getXiHuangList(channelType: Int, page: Int, notify: ResultCallback<DuanJuFragment, BaseListInfo<VideoInfo>>) =
        enqueue(service.fetchCustomRecommendations(request("App.MediaCore.CustomRecommendations", "channel_type" to channelType, "page" to page, "limit" to 12)), notify)

    fun getSignList(notify: ResultCallback<DuanJuFragment, BaseListInfo<SignListInfo>>) =
        enqueue(service.fetchLoginHistory(request("App.ClientLogin.History")), notify)

    fun signIn(notify: ResultCallback<DuanJuFragment, BaseListInfo<SimpleReturn>>) =
        enqueue(service.fetchLoginActions(request("App.ClientLogin.Action")), notify)

    fun updateUserInfo(notify: ResultCallback<DuanJuFragment, UserInfo>) =
        enqueue(service.retrieveAccount(request("App.Client.RetrieveAccount")), notify)

    /** The floating banner: position 5, as HomeApi's default. */
    fun getBanners(notify: ResultCallback<DuanJuFragment, BaseListInfo<HomeBannerInfo>>) =
        enqueue(service.fetchLocationBanners(request("App.Core.Location", "position_type" to 5)), notify)
}
