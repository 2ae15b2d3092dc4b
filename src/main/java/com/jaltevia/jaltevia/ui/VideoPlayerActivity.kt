/*
 * Opens the player for one video: the intent's extras and a locally stored episode choose the
 * starting chapter, then chained view-model calls fetch the video's details and its episode list
 * before a VideoPlayerFragment is placed in the player slot. Each callback starts the next
 * request, so the order is detail, first page of episodes, and, only for series longer than 50
 * episodes, the whole list again. The screen is kept awake through a wake lock held from onResume
 * to onPause. The span from initView to onDestroy is reported as watch time for logged-in users.
 */
package com.jaltevia.jaltevia.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.api.VideoApi
import app.bookshelf.VideoPlayerFragment
import app.config.UserInfoManager
import app.databinding.PlayerBinding
import storage.KeyValueStore
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.db.entity.VideoChapter
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.VideoDetailInfo
import pay.BaseBindingActivity

/**
 * 播放页
 */
class VideoPlayerActivity : BaseBindingActivity<VideoApi, PlayerBinding>(R.layout.player) {
    /**
     * Filled from the intent in initData; chapterId may then be replaced by the stored episode,
     * and thumb and title by the detail response, before all of them are handed to the fragment.
     */
    var videoId: Int = 0
    var chapterId: Int = 0
    var thumb: String = ""
    var isGoFromDeeplink: Boolean = false
    var isGoFromVideoshelf: Boolean = false
    private var title: String = ""
    private lateinit var userInfo: UserInfo
    /**
     * Receives the episodes of exactly one list response and is passed to the fragment as its
     * video list.
     */
    private val chapters: ArrayList<VideoChapter> = ArrayList()
    /**
     * Wall-clock milliseconds: startTime is set in initView and endTime in onDestroy, and their
     * difference drives the watch-time report.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var wakeLock: PowerManager.WakeLock? = null

    companion object {
        fun start(
            context: Context?,
            videoId: Int,
            thumb: String?,
            chapterId: Int?,
            title: String?,
            isGoFromDeeplink: Boolean = false,
            isGoFromVideoshelf: Boolean = false
        ) {
            // Zero is also the value initData falls back to when the id extra is missing, so such
            // calls open nothing.
            if (context == null || videoId == 0)
                return
            context.startActivity(Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra("video_id", videoId)
                putExtra("thumb", thumb)
                // A nullable Int goes in as a boxed value, and a null chapterId reads back as 0
                // through getIntExtra in initData.
                putExtra("chapter_id", chapterId)
                putExtra("title", title)
                putExtra("is_go_from_deeplink", isGoFromDeeplink)
                putExtra("is_go_from_videoshelf", isGoFromVideoshelf)
            })
        }
    }

    /**
     * The player is built again from the intent on every start, and its fragments take lists and
     * listeners that no saved state carries, so the system restores none of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        userInfo = UserInfoManager.getUserInfo()
        videoId = intent.getIntExtra("video_id", 0)
        thumb = intent.getStringExtra("thumb").toString()
        isGoFromVideoshelf = intent.getBooleanExtra("is_go_from_videoshelf", false)
        isGoFromDeeplink = intent.getBooleanExtra("is_go_from_deeplink", false)
        chapterId = intent.getIntExtra("chapter_id", 0)

        if (!isGoFromDeeplink) {
            // 非深链进入时，使用本地记录的剧集
            KeyValueStore.getDefault()?.getInt(UserInfoManager.getUserId() + videoId + " chapterId", 0)?.also { id ->
                if (id != 0) {
                    // A stored 0 counts as no saved episode, so the chapter from the intent stays.
                    chapterId = id
                }
            }
        }

        KeyValueStore.getDefault().decodeString(UserInfoManager.getUserId() + "open_all_auto_pay")

        title = (intent.getStringExtra("title") as String?).toString()
        loadVideoDetail()
    }

    override fun initView() {
        startTime = System.currentTimeMillis()
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//亮屏
        // Created here but only held between onResume and onPause, which acquire and release it.
        wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(6, "exoplayer:keep bright")//常亮
        getBinding().playerBackLayout.setOnClickListener {
            onBackClicked(it)
        }
    }

    fun loadVideoDetail() {
        getViewModel().fetchVideoInfo(videoId, this::onVideoDetailLoaded)
    }

    /**
     * Keeps the server's thumb and name over the intent's values and, for logged-in users only,
     * stores whether the video is on their shelf under a per-user, per-video key. It then asks for
     * the first 50 episodes.
     */
    private fun onVideoDetailLoaded(activity: VideoPlayerActivity, info: VideoDetailInfo) {
        thumb = info.thumb
        title = info.name
        if (info.is_videoshelf == 1) {
            if (userInfo.isLogin) {
                KeyValueStore.getDefault().encode("${userInfo.id}zhuiju$videoId", true)
            }
        } else {
            if (userInfo.isLogin) {
                KeyValueStore.getDefault().encode("${userInfo.id}zhuiju$videoId", false)
            }
        }
        getViewModel().fetchEpisodes(videoId, 1, 1, 50, this::onChapterListLoaded)
    }

    private fun onChapterListLoaded(activity: VideoPlayerActivity, info: BaseListInfo<VideoChapter>) {
        // With more than 50 episodes this first page is dropped and all episodes are requested
        // again in one page sized to the total; for example, a total of 120 asks for 120 items and
        // onAllChaptersLoaded builds the player. Nothing from this response is added to chapters
        // in that branch, so the list holds no duplicates.
        if (info.total > 50) {
            getViewModel().fetchEpisodes(videoId, 1, 1, info.total, this::onAllChaptersLoaded)
        } else {
            // An empty or missing list closes the player with a toast, so no fragment is ever
            // created without episodes.
            if (info.items.isNullOrEmpty()) {
                Toast.makeText(this, "无资源", Toast.LENGTH_LONG).show()
                finish()
                return
            }
            for (chapter: VideoChapter in info.items) {
                chapters.add(chapter)
            }
            getBinding().loadingProgress.visibility = View.INVISIBLE
            val bundle = Bundle()
            bundle.apply {
                putInt("videoId", videoId)
                putInt("chapterId", chapterId)
                putBoolean("is_go_from_videoshelf", isGoFromVideoshelf)
                putBoolean("is_go_from_deeplink", isGoFromDeeplink)
                putString("thumb", thumb)
                putString("title", title)
                putSerializable("videos", chapters)
            }
            getBinding().playerBackLayout.visibility = View.INVISIBLE
            val fgtManager = supportFragmentManager
            // replace rather than add, so a later list response swaps the fragment in the slot
            // instead of stacking a second one.
            fgtManager.beginTransaction().apply {
                setReorderingAllowed(true)
                replace(
                    R.id.playerSlot,
                    VideoPlayerFragment(
                        videos = chapters,
                        thumb = thumb,
                        title = title,
                        videoId = videoId,
                        chapterId = chapterId,
                        isGoFromVideoshelf = isGoFromVideoshelf,
                        isGoFromDeeplink = isGoFromDeeplink
                    )
                )
            }.commit()
        }
    }

    /**
     * Repeats the short-list branch of onChapterListLoaded for series of more than 50 episodes;
     * here chapters receives the complete list from the second request.
     */
    private fun onAllChaptersLoaded(activity: VideoPlayerActivity, info: BaseListInfo<VideoChapter>) {
        if (info.items.isNullOrEmpty()) {
            Toast.makeText(this, "无资源", Toast.LENGTH_LONG).show()
            finish()
            return
        }
        for (chapter: VideoChapter in info.items) {
            chapters.add(chapter)
        }
        getBinding().loadingProgress.visibility = View.INVISIBLE
        val bundle = Bundle()
        bundle.apply {
            putInt("videoId", videoId)
            putInt("chapterId", chapterId)
            putBoolean("is_go_from_videoshelf", isGoFromVideoshelf)
            putBoolean("is_go_from_deeplink", isGoFromDeeplink)
            putString("thumb", thumb)
            putString("title", title)
            putSerializable("videos", chapters)
        }
        getBinding().playerBackLayout.visibility = View.INVISIBLE
        val fgtManager = supportFragmentManager
        fgtManager.beginTransaction().apply {
            setReorderingAllowed(true)
            replace(
                R.id.playerSlot,
                VideoPlayerFragment(
                    videos = chapters,
                    thumb = thumb,
                    title = title,
                    videoId = videoId,
                    chapterId = chapterId,
                    isGoFromVideoshelf = isGoFromVideoshelf,
                    isGoFromDeeplink = isGoFromDeeplink
                )
            )
        }.commit()
    }

    fun onBackClicked(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (UserInfoManager.isLoggedIn()) {
            endTime = System.currentTimeMillis()
            // Whole minutes by integer division: 150,000 ms gives 2, while 59,999 ms gives 0 and
            // nothing is sent. Pauses are not subtracted, since the span runs from initView.
            val duration: Long = (endTime - startTime) / 1000 / 60
            if (duration >= 1) {
                // Start and end are sent as epoch seconds, truncated.
                val start: Long = startTime / 1000
                val end: Long = endTime / 1000
                getViewModel().reportWatchDuration(
                    chapterId,
                    videoId,
                    duration,
                    start,
                    end,
                    this::onRecordSaved
                )
            }
        }
    }

    /**
     * Completion callback for the watch-time report; its result is not used.
     */
    fun onRecordSaved(activity: VideoPlayerActivity, sr: SimpleReturn) {
    }

    override fun onPause() {
        super.onPause()
        wakeLock?.release()
    }

    override fun onResume() {
        super.onResume()
        // acquire() without a timeout holds the lock until onPause releases it.
        wakeLock?.acquire()
        // Applied again on every resume, so the system bars are hidden each time the activity
        // returns to the foreground.
        hideSystemUi()
    }

    override fun initListener() {
        // Both observers are bound to this activity's lifecycle. A network error only dismisses
        // the loading indicator, while the progress flag shows or hides it.
        MyApplication.instance.dataViewModel.networkError.observe(this) { this.onNetworkError(it) }
        MyApplication.instance.dataViewModel.showProgressDialog.observe(this) { this.onShowProgress(it) }
    }

    private fun onNetworkError(isError: Boolean) {
        if (isError) {
            dismissLoading()
        }
    }

    /** The episode client under the names the player's fragments and dialogs use. */
    val videoApi: VideoApi get() = getViewModel()
    /**
     * The caller chooses T and the cast is unchecked, so a wrong type fails only where the result
     * is used. Java callers see this method as apiAs.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("apiAs")
    fun <T> getApi(): T = getViewModel() as T
    /**
     * Shows the base class's loading indicator; it is hidden again through onShowProgress or
     * onNetworkError.
     */
    fun showPayProgress() = showLoading()

    private fun onShowProgress(isShow: Boolean) {
        if (isShow) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    fun hideSystemUi() {
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE)
    }
}
