/*
 * Loads the category index for a channel, then pages of videos filtered by the chosen options. The
 * index call returns one VideoCategoryIndexInfo, and the choice list returns a VideoInfo list.
 * Both reach the category fragment through execute.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.bookshelf.VideoCategoryFragment
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoCategoryIndexInfo
import com.jaltevia.jaltevia.entity.VideoInfo

class VideoCategoryApi : ApiClient<VideoCategoryFragment>() {

    fun loadCategoryIndex(channelType: Int, notify: ResultCallback<VideoCategoryFragment, VideoCategoryIndexInfo>) {
        val request = ApiRequest.builder.request("App.MediaCategory.Core")
            .add("channel_type", channelType.toString())
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaCategoryIndex(request),notify)
    }

    /**
     * Each filter string is sent unchanged under its own key, since toString on a String gives the
     * same text, together with channel_type, page and a fixed limit of 10.
     */
    fun loadChoiceList(channelType: Int, categoryId: String, finishType: String, payType: String, wordType: String, sortType: String, page: Int, notify: ResultCallback<VideoCategoryFragment, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.MediaCategory.ChoiceList")
            .add("channel_type", channelType.toString())
            .add("category_id", categoryId.toString())
            .add("finish_type", finishType.toString())
            .add("pay_type", payType.toString())
            .add("word_type", wordType.toString())
            .add("sort_type", sortType.toString())
            .add("page", page.toString())
            .add("limit", "10")
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchMediaCategoryChoiceList(request),notify)
    }

}
