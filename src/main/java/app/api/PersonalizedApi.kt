/*
 * Loads novel shelves for a channel on the fragment imported from app.ranking as
 * NovelHomeFragment: a paged personalized selection, a restricted top list, featured novels,
 * novels by genre and required reading. Each method takes the channel type, builds one request and
 * hands it with its callback to execute, and none depends on another. Two calls return
 * CategoryInfo lists and the other three return NovelInfo lists.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import app.ranking.NovelHomeFragment
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.CategoryInfo
import com.jaltevia.jaltevia.entity.NovelInfo

class PersonalizedApi : ApiClient<NovelHomeFragment>() {

    /**
     * The only paged call in this class, at 10 items per page; the others send just channel_type.
     */
    fun loadPersonalizedNovels(channelType: Int, page: Int, notify: ResultCallback<NovelHomeFragment, BaseListInfo<NovelInfo>>) {
        val request = ApiRequest.builder.request("App.Core.PersonalizedSelection")
            .add("channel_type", channelType.toString())
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchPersonalizedSelection(request),notify)
    }

    /**
     * Returns CategoryInfo rather than NovelInfo, so its callback is typed differently from the
     * novel list calls.
     */
    fun loadRestrictedTop(channelType: Int, notify: ResultCallback<NovelHomeFragment, BaseListInfo<CategoryInfo>>) {
        val request = ApiRequest.builder.request("App.Core.RestrictedTop3")
            .add("channel_type", channelType.toString())
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchRestrictedTop3(request),notify)
    }

    fun loadFeatured(channelType: Int, notify: ResultCallback<NovelHomeFragment, BaseListInfo<NovelInfo>>) {
        val request = ApiRequest.builder.request("App.Core.Featured")
            .add("channel_type", channelType.toString())
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchFeatured(request),notify)
    }

    /**
     * Like loadRestrictedTop, this yields CategoryInfo entries for the given channel.
     */
    fun loadGenreNovels(channelType: Int, notify: ResultCallback<NovelHomeFragment, BaseListInfo<CategoryInfo>>) {
        val request = ApiRequest.builder.request("App.Core.GenreNovel")
            .add("channel_type", channelType.toString())
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchGenreNovel(request),notify)
    }

    fun loadRequiredReading(channelType: Int, notify: ResultCallback<NovelHomeFragment, BaseListInfo<NovelInfo>>) {
        val request = ApiRequest.builder.request("App.Core.RequiredReading")
            .add("channel_type", channelType.toString())
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchRequiredReading(request),notify)
    }

}
