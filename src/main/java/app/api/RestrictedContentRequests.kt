/*
 * Fetches App.Core.Restricted18 novel pages for NovelTypeFragment, which is imported here under
 * the alias RestrictedContentView, and returns them through the inherited request helper.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.ranking.NovelTypeFragment as RestrictedContentView
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import app.callback.ResultCallback

class RestrictedContentRequests : ApiClient<RestrictedContentView>() {

    fun loadRestrictedNovels(
        sortType: Int, page: Int, callback: ResultCallback<RestrictedContentView, BaseListInfo<NovelInfo>>
    ) {
        val args = ApiRequest.newRequest("App.Core.Restricted18")
            .add("sort_type", sortType.toString())
            .add("channel_type", "3")
            .add("page", page.toString()).add("limit", "10")
        val service = service(ApiService::class.java)
        request(service.fetchRestricted18(args.build()), callback)
    }
}
