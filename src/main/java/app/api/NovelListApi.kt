/*
 * Loads novel lists and promotion banners for RankingFragment, the client's type argument. Each
 * method names a server action, adds any parameters as strings, creates an ApiService and hands
 * the call and the callback to enqueue. Only the personalized list is paged. The complimentary and
 * required-reading lists take just a channel type, and the banners take no parameters.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.ranking.RankingFragment
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import app.callback.ResultCallback

class NovelListApi : ApiClient<RankingFragment>() {
    fun fetchPersonalizedNovels(
        channelType: Int,
        page: Int,
        notify: ResultCallback<RankingFragment, BaseListInfo<NovelInfo>>
    ) {
        // The page size is fixed at 10, so page 3 is sent as page "3" with limit "10"; callers
        // cannot change the size.
        val request = ApiRequest.create("App.Core.PersonalizedSelection")
            .add("channel_type", channelType.toString())
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchPersonalizedSelection(request), notify)
    }

    fun fetchComplimentaryNovels(
        channelType: Int,
        notify: ResultCallback<RankingFragment, BaseListInfo<NovelInfo>>
    ) {
        val request = ApiRequest.create("App.Complimentary.Core")
            .add("channel_type", channelType.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchComplimentaryCore(request), notify)
    }

    /**
     * This returns banner entries, not novels, although it belongs to the same client.
     */
    fun fetchPromotionBanners(notify: ResultCallback<RankingFragment, BaseListInfo<HomeBannerInfo>>) {
        val request = ApiRequest.create("App.Core.Promotion").build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchPromotion(request), notify)
    }

    fun fetchRequiredReadingNovels(
        channelType: Int,
        notify: ResultCallback<RankingFragment, BaseListInfo<NovelInfo>>
    ) {
        val request = ApiRequest.create("App.Core.RequiredReading")
            .add("channel_type", channelType.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchRequiredReading(request), notify)
    }
}
