/*
 * Serves the video player: library changes, episode and video details, episode lists, purchase and
 * auto-buy settings, watch-time reports, banners and view-history logging. Methods taking a
 * ResultCallback typed to VideoPlayerActivity go through enqueue. Those taking an ActionCallback
 * go through enqueueAction, which is not tied to the owner type. Each method builds a named
 * request with string parameters and creates an ApiService. The two history loggers do this only
 * for a logged-in user and discard the reply.
 */
package app.api

import app.api2.ApiRequest
import app.api2.ApiService
import com.android.baselib.network.protocol.BaseListInfo
import app.config.UserInfoManager
import com.jaltevia.jaltevia.db.entity.VideoChapter
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.NumInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.StatusInfo
import com.jaltevia.jaltevia.entity.VideoDetailInfo
import com.jaltevia.jaltevia.ui.VideoPlayerActivity
import app.callback.ActionCallback
import app.callback.ResultCallback

class VideoApi : ApiClient<VideoPlayerActivity>() {
    /**
     * These private handlers give the history loggers a named target for enqueueAction; apart from
     * their names, the two functions are identical.
     */
    companion object {
        // The result of view-history logging is ignored.
        private fun ignoreStatusBySysId(info: StatusInfo) {}
        private fun ignoreStatusById(info: StatusInfo) {}
    }

    fun removeFromLibrary(
        ids: String,
        notify: ActionCallback<SimpleReturn>
    ) {
        // ids is sent as one string under video_ids, and no splitting or joining happens here.
        val request = ApiRequest.create("App.Media.RemoveFromLibrary")
            .add("video_ids", ids.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueueAction(service.removeMediaFromLibrary(request), notify)
    }

    fun fetchPurchasableInfo(bookId: Int, notify: ActionCallback<NumInfo>) {
        // Although this is the video client, this method calls the novel-section action and sends
        // bookId as book_id.
        val request = ApiRequest.create("App.NovelSection.Purchasable")
            .add("book_id", bookId.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueueAction(service.fetchNovelSectionPurchasable(request), notify)
    }

    /**
     * This uses the same location-banner action as CoreApi but with a default position of 6. The
     * default applies only when notify is passed by name.
     */
    fun fetchVideoBanners(
        positionType: Int = 6,
        notify: ResultCallback<VideoPlayerActivity, BaseListInfo<HomeBannerInfo>>
    ) {
        val request = ApiRequest.create("App.Core.Location")
            .add("position_type", positionType.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchLocationBanners(request), notify)
    }

    fun fetchSingleAcquisition(id: Int, notify: ResultCallback<VideoPlayerActivity, SimpleReturn>) {
        // The id is sent under the key chapter_id.
        val request = ApiRequest.create("App.MediaEpisode.SingleAcquisition")
            .add("chapter_id", id.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.acquireEpisode(request), notify)
    }

    /**
     * This returns a single VideoChapter through an ActionCallback, while fetchEpisodes returns
     * pages of them through a ResultCallback.
     */
    fun fetchEpisodeDetails(id: Int, notify: ActionCallback<VideoChapter>) {
        val request = ApiRequest.create("App.MediaEpisode.Details")
            .add("id", id.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueueAction(service.fetchEpisodeDetails(request), notify)
    }

    fun fetchVideoInfo(id: Int, notify: ResultCallback<VideoPlayerActivity, VideoDetailInfo>) {
        val request = ApiRequest.create("App.Media.Information")
            .add("id", id.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchMediaInformation(request), notify)
    }

    fun fetchEpisodes(
        id: Int,
        page: Int,
        sortType: Int,
        limit: Int = 20,
        notify: ResultCallback<VideoPlayerActivity, BaseListInfo<VideoChapter>>
    ) {
        // With limit left at 20, page 2 is sent as page "2" and limit "20", together with the
        // sortType value.
        val request = ApiRequest.create("App.Media.Episode")
            .add("video_id", id.toString())
            .add("page", page.toString())
            .add("sort_type", sortType.toString())
            .add("limit", limit.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.fetchMediaEpisodes(request), notify)
    }

    fun reportWatchDuration(
        id: Int,
        videoId: Int,
        readMinute: Long,
        start: Long,
        end: Long,
        notify: ResultCallback<VideoPlayerActivity, SimpleReturn>
    ) {
        // The keys mix naming styles (videoId beside read_minute) and are sent exactly as written.
        // The Long values go out as decimal strings.
        val request = ApiRequest.create("App.MediaEpisode.Duration")
            .add("id", id.toString())
            .add("videoId", videoId.toString())
            .add("read_minute", readMinute.toString())
            .add("start", start.toString())
            .add("end", end.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.editEpisodeDuration(request), notify)
    }

    fun autoBuyClip(videoId: Int, type: Int, notify: ActionCallback<SimpleReturn>) {
        // Both values are sent as decimal strings under video_id and type.
        val request = ApiRequest.create("App.Client.AutoBuyClipFeature")
            .add("video_id", videoId.toString())
            .add("type", type.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueueAction(service.setVideoAutoBuy(request), notify)
    }

    fun addToLibrary(
        id: Int,
        type: Int = 0,
        notify: ResultCallback<VideoPlayerActivity, SimpleReturn>
    ) {
        val request = ApiRequest.create("App.Media.AddToLibrary")
            .add("video_id", id.toString())
            .build()
        val service: ApiService = createService(ApiService::class.java)
        enqueue(service.addMediaToLibrary(request), notify)
    }

    fun recordViewHistoryById(id: Int) {
        // When no user is logged in, nothing is sent and no handler runs.
        if (UserInfoManager.isLoggedIn()) {
            val request = ApiRequest.create("App.MediaEpisode.ViewHistoryLog")
                .add("id", id.toString())
                .build()
            val service: ApiService = createService(ApiService::class.java)
            // Whatever status comes back is passed to the empty companion handler and discarded.
            enqueueAction(service.fetchEpisodeViewHistoryLog(request)) {
                VideoApi.ignoreStatusById(
                    it
                )
            }
        }
    }

    fun recordViewHistoryBySysId(sysId: String, id: Int) {
        if (UserInfoManager.isLoggedIn()) {
            // This sends the same action as recordViewHistoryById, with sysId added before id.
            val request = ApiRequest.create("App.MediaEpisode.ViewHistoryLog")
                .add("sysId", sysId)
                .add("id", id.toString())
                .build()
            val service: ApiService = createService(ApiService::class.java)
            enqueueAction(service.fetchEpisodeViewHistoryLog(request)) {
                VideoApi.ignoreStatusBySysId(
                    it
                )
            }
        }
    }
}
