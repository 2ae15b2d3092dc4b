/*
 * Lists the novels and clips that the account has set to buy automatically, and switches automatic
 * buying on or off for one novel or clip. The two listing calls go through execute with a
 * ResultCallback tied to the manager screen. The two setters go through executeAction with an
 * ActionCallback that carries a SimpleReturn and no screen type.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import app.callback.ActionCallback
import app.callback.ResultCallback
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.auto.AutoPayManagerActivity

class AutoPayApi : ApiClient<AutoPayManagerActivity>() {

    /**
     * Both listings use pages of 20; only the method name, the service call and the item type
     * (NovelInfo or VideoInfo) differ between them.
     */
    fun loadAutoBuyNovels(page: Int, notify: ResultCallback<AutoPayManagerActivity, BaseListInfo<NovelInfo>>) {
        val request = ApiRequest.builder.request("App.Client.AutoBuyListingDetails")
                .add("page", page.toString())
                .add("limit", "20")
                .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchAutoBuyNovels(request),notify)
    }

    fun loadAutoBuyClips(page: Int, notify: ResultCallback<AutoPayManagerActivity, BaseListInfo<VideoInfo>>) {
        val request = ApiRequest.builder.request("App.Client.AutoBuyClipListingDetails")
            .add("page", page.toString())
            .add("limit", "20")
            .build()
        val service = createService(ApiService::class.java)
        execute(service.fetchAutoBuyVideos(request),notify)
    }

    /**
     * The type value is passed through unchanged as text; this code does not decide which number
     * turns automatic buying on or off.
     */
    fun setAutoBuyNovel(bookId: Int, type: Int, notify: ActionCallback<SimpleReturn>) {
        val request = ApiRequest.builder.request("App.Client.AutoBuyFeature")
                .add("book_id", bookId.toString())
                .add("type", type.toString())
                .build()
        val service = createService(ApiService::class.java)
        executeAction(service.setNovelAutoBuy(request),notify)
    }

    /**
     * Mirrors setAutoBuyNovel for clips, sending video_id instead of book_id to a separate remote
     * method.
     */
    fun setAutoBuyClip(videoId: Int, type: Int, notify: ActionCallback<SimpleReturn>) {
        val request = ApiRequest.builder.request("App.Client.AutoBuyClipFeature")
            .add("video_id", videoId.toString())
            .add("type", type.toString())
            .build()
        val service = createService(ApiService::class.java)
        executeAction(service.setVideoAutoBuy(request),notify)
    }

}
