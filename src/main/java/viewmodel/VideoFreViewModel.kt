package viewmodel

import app.api.ApiClient
import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoCategoryIndexInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.fragment.home.VideoFreDivFragment

/** The category browse's requests (those VideoCategoryApi makes) under VideoFreDivFragment's names. */
class VideoFreViewModel : ApiClient<VideoFreDivFragment>() {
    private val service get() = createService(ApiService::class.java)

    fun getCategoryIndex(channelType: Int, notify: ResultCallback<VideoFreDivFragment, VideoCategoryIndexInfo>) =
        enqueue(service.fetchMediaCategoryIndex(ApiRequest.create("App.MediaCategory.Core").add("channel_type", "$channelType").build()), notify)

    /** The filters are sent as given, 10 a page. */
    fun getVideoList(
        channelType: Int, categoryId: String, finishType: String, payType: String, wordType: String, sortType: String, page: Int,
        notify: ResultCallback<VideoFreDivFragment, BaseListInfo<VideoInfo>>
    ) = enqueue(service.fetchMediaCategoryChoiceList(ApiRequest.create("App.MediaCategory.ChoiceList")
        .add("channel_type", "$channelType").add("category_id", categoryId).add("finish_type", finishType).add("pay_type", payType)
        .add("word_type", wordType).add("sort_type", sortType).add("page", "$page").add("limit", "10").build()), notify)
}
