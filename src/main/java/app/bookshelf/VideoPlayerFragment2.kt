/*
 * Shows one video chapter inside a pager and gates its playback behind a purchase check. onResume
 * calls startPlayback, which either re-fetches chapter details after an unlock, buys the chapter
 * automatically through VideoApi, opens a VideoPayDialog, or builds an ExoPlayer for videoUrl. The
 * purchase callback and the dialog's UnlockCallback set unlocked and re-enter startPlayback, while
 * the detail fetch hands fresh data to onChapterLoaded, which makes the same dialog-or-player
 * choice. The pause, stop and destroy callbacks route to pausePlayback, which saves the playback
 * point, releases the player and dismisses the dialog, so each resume builds a fresh player at the
 * saved point. When a chapter ends, the picked listener is asked for the next one.
 */
package app.bookshelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.adapter.VideoChapterPagerAdapter
import app.api.VideoApi
import app.config.UserInfoManager
import app.databinding.VideoPlayerBinding
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.MediaItem
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.db.entity.VideoChapter
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.VideoPlayerActivity

/**
 * Takes the full chapter list, which the argument position indexes, plus listeners: the picked and
 * payed listeners are handed to each VideoPayDialog, the picked one also receives the next index
 * when playback ends, and view taps go to playerViewClickListener.
 */
class VideoPlayerFragment2(
    private val videos: ArrayList<VideoChapter>,
    private val videoPickedListener: VideoChapterPagerAdapter.OnVideoPickedListener,
    private val videoPayedListener: VideoChapterPagerAdapter.OnVideoPayedListener,
    private val playerViewClickListener: VideoChapterPagerAdapter.OnPlayerViewClickListener,
    private val viewPager2: ViewPager2,
) : Fragment() {

    /**
     * Invoked by VideoPayDialog once the chapter is unlocked; both implementations here set
     * unlocked and restart startPlayback, which then re-fetches the chapter.
     */
    interface UnlockCallback {
        fun onUnlocked()
    }
    /**
     * Index of this chapter within videos; stays null when the arguments carry no "position" key,
     * in which case currentChapter is also null and startPlayback only shows the loading spinner
     * and hides the buttons.
     */
    private var position: Int? = null
    var videoId: Int? = null
    var videoUrl: String? = null
    var title: String? = null
    var thumbUrl: String? = null
    var player: ExoPlayer? = null
    /**
     * Playback point captured by pausePlayback just before the player is released and restored by
     * seekTo when a new player is built; both start at 0, so the first play begins at the start,
     * while pausing at 42000 ms makes the next onResume continue from 42000 ms.
     */
    var savedWindowIndex: Int = 0
    var savedPositionMs: Long = 0
    var currentChapter: VideoChapter? = null
    /**
     * Kept so pausePlayback can dismiss the pay dialog when the fragment leaves the foreground.
     */
    var unlockDialog: VideoPayDialog? = null
    private lateinit var viewBinding: VideoPlayerBinding

    /**
     * Set by pausePlayback and cleared at the top of startPlayback; onChapterLoaded checks it so a
     * detail response arriving after the fragment paused creates neither player nor dialog.
     */
    var paused = false
    /**
     * Set by the unlock callbacks and onPurchaseSuccess; nothing here resets it, so every later
     * startPlayback takes the re-fetch path instead of the local isCanWatch check.
     */
    private var unlocked = false
    var isPrepared = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = VideoPlayerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        // Retrieve the arguments
        bundle?.takeIf { it.containsKey("position") }?.let {
            position = it.getInt("position")
            videoUrl = it.getString("video_url")
            title = it.getString("title")
            thumbUrl = it.getString("thumb")
            videoId = it.getInt("videoId")
            if(position != null)
                currentChapter = videos[position!!]
        }
       Glide.with(viewBinding.videoThumb).load(thumbUrl).into(viewBinding.videoThumb)
        // Controls hide 2000 ms after being shown and do not appear on their own when playback
        // starts, pauses or ends; taps on the view are forwarded to playerViewClickListener.
        viewBinding.videoPlayView.controllerShowTimeoutMs = 2000
        viewBinding.videoPlayView.setControllerAutoShow(false)
        viewBinding.videoPlayView.setOnClickListener {
            onPlayerViewClick(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Decides how to present currentChapter: re-fetch after an unlock, auto-buy, show the pay
     * dialog, or build a player; it runs on every onResume and again after each unlock.
     */
    private fun startPlayback() {
        paused = false

        viewBinding.videoPbLoading.visibility = View.VISIBLE

        val userInfo= UserInfoManager.getUserInfo()
        currentChapter?.let { chapter ->
        if (unlocked) {
            // 再次获取章节详情，确保最新购买状态
            val videoApi = (requireActivity() as VideoPlayerActivity).getViewModel() as VideoApi
            // The fresh details go to onChapterLoaded, which repeats the isCanWatch decision using
            // the server's current state.
            videoApi.fetchEpisodeDetails(chapter.id) { updatedChapter ->
                onChapterLoaded(chapter, updatedChapter)
            }
        }else if (!paused) {
            if (!chapter.isCanWatch) {
                // Auto-buys only when this video's auto-pay record has isAuto 1 and the user's
                // coins strictly exceed the chapter price; 50 coins against a 50-coin chapter
                // therefore falls through to the dialog.
                if (MyApplication.instance.autoPayVideoChapterRepository.findId(chapter.video_id)?.isAuto == 1 && userInfo.coins.toInt() > chapter.coins){

                    (requireActivity() as VideoPlayerActivity).showLoading()

                    val videoApi = (requireActivity() as VideoPlayerActivity).getViewModel() as VideoApi
                    // On success onPurchaseSuccess hides the progress dialog, sets unlocked and
                    // re-enters startPlayback.
                    videoApi.fetchSingleAcquisition(chapter.id) { activity, result ->
                        onPurchaseSuccess(activity, result)
                    }

                }else{
                    // The dialog gets position-1 and position, e.g. 2 and 3 for the fourth
                    // chapter, and is made non-cancelable, so it closes only through its own
                    // actions or pausePlayback.
                    unlockDialog = VideoPayDialog(chapter,videoPickedListener,videoPayedListener,position?.minus(1), position, true, object : UnlockCallback {
                        override fun onUnlocked() {
                            unlocked = true
                            startPlayback()
                        }
                    }, false)
                    unlockDialog!!.isCancelable = false
                    unlockDialog?.show(childFragmentManager, null)
                }
            } else {
                // A new player is built on each call because pausePlayback releases the old one;
                // the saved seek is set before prepare so loading starts at the resume point.
                val exoPlayer = ExoPlayer.Builder(requireContext()).build()
                viewBinding.videoPlayView.player = exoPlayer
                // Set video URI to the player for playback
                val mediaItem = MediaItem.fromUri(videoUrl.toString())
                exoPlayer.setMediaItem(mediaItem)
                // Set the playback to start from the saved position
                exoPlayer.seekTo(savedWindowIndex, savedPositionMs)
                exoPlayer.playWhenReady = true
                exoPlayer.prepare()
                player = exoPlayer

                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        super.onPlaybackStateChanged(state)
                        // ExoPlayer states: 2 is buffering and shows the spinner, 3 is ready and
                        // hides spinner and thumbnail, 4 is ended and advances to the next
                        // chapter.
                        when (state) {
                            2 -> {
                                // 缓冲中
                                viewBinding.videoPbLoading.visibility = View.VISIBLE
                            }

                            3 -> {
                                // 可以播放
                                viewBinding.videoPbLoading.visibility = View.GONE
                                viewBinding.videoThumb.visibility = View.GONE
                            }

                            4 -> {
                                // Playback ended: move on to the next chapter
                                position?.let { pos ->
                                    if (pos < videos.size - 1) {
                                        videoPickedListener.onVideoPicked(pos + 1, chapter.id)
                                    }
                                }
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        Toast.makeText(context, "播放錯誤", Toast.LENGTH_LONG).show()
                    }
                })
            }

        }
        }
        // Applied on every call, whichever branch ran, so the controller shows no skip or seek
        // buttons.
        viewBinding.videoPlayView.setShowNextButton(false)
        viewBinding.videoPlayView.setShowPreviousButton(false)
        viewBinding.videoPlayView.setShowRewindButton(false)
        viewBinding.videoPlayView.setShowFastForwardButton(false)
    }

    override fun onResume() {
        super.onResume()
        startPlayback()
    }

    /**
     * Called from the detail fetch callback; the decision uses the updated chapter's isCanWatch
     * while the dialog and the end-of-chapter pick use the original chapter.
     */
    private fun onChapterLoaded(original: VideoChapter, updated: VideoChapter) {
        if (!paused) {
            if (!updated.isCanWatch) {
                // 仍未购买，展示购买弹窗
                unlockDialog = VideoPayDialog(
                    original,
                    videoPickedListener,
                    videoPayedListener,
                    position?.minus(1),
                    position,
                    true,
                    object : UnlockCallback {
                        override fun onUnlocked() {
                            unlocked = true
                            startPlayback()
                        }
                    },
                    false)
                unlockDialog!!.isCancelable = false
                unlockDialog?.show(childFragmentManager, null)
            }else {
                // 已购买，初始化播放器
                val exoPlayer = ExoPlayer.Builder(requireContext()).build()
                viewBinding.videoPlayView.player = exoPlayer

                val mediaItem = MediaItem.fromUri(videoUrl.toString())
                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.seekTo(savedWindowIndex, savedPositionMs)
                exoPlayer.playWhenReady = true
                exoPlayer.prepare()
                player = exoPlayer

                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        super.onPlaybackStateChanged(state)
                        when (state) {
                            // State 1 is idle; only this listener clears keepScreenOn.
                            1 -> viewBinding.videoPlayView.keepScreenOn = false
                            2 -> viewBinding.videoPbLoading.visibility = View.VISIBLE
                            3 -> {
                                viewBinding.videoPbLoading.visibility = View.GONE
                                viewBinding.videoThumb.visibility = View.GONE
                            }
                            4 -> {
                                position?.let { pos ->
                                    if (pos < videos.size - 1) {
                                        videoPickedListener.onVideoPicked(pos + 1, original.id)
                                    }
                                }
                            }
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        super.onPlayerError(error)
                        Toast.makeText(context, "播放錯誤", Toast.LENGTH_LONG).show()
                    }
                })
            }
        }
    }

    private fun onPlayerViewClick(view: View?) {
        playerViewClickListener.onPlayerViewClick()
    }


    override fun onPause() {
        super.onPause()
        pausePlayback()
    }


    override fun onStop() {
        super.onStop()
        pausePlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pausePlayback()
    }

    /**
     * Runs from onPause, onStop, onDestroyView and onDestroy; after the first call player is null,
     * so later calls only dismiss the dialog and set paused.
     */
    private fun pausePlayback() {
        unlockDialog?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
        paused = true
        player?.let {
            // The index and position are saved before release so the next startPlayback can seek
            // back to them.
            savedWindowIndex = it.currentMediaItemIndex
            savedPositionMs = it.currentPosition
            it.seekTo(it.currentPosition)
            it.pause()
            it.release()
            // Detaching the view and clearing the field lets the next startPlayback attach a new
            // player.
            viewBinding.videoPlayView.player = null
            player = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pausePlayback()
    }

    /**
     * 支付成功后的回调，更新 UI 和播放状态
     */
    private fun onPurchaseSuccess(
        activity: VideoPlayerActivity,
        sr: SimpleReturn
    ) {
        // 取消进度对话框
        MyApplication.instance.dataViewModel.showProgressDialog.postValue(false)
        // postValue lets this callback hide the progress dialog without being on the main thread.
        MyApplication.pay.refresh()

        // Setting unlocked makes the restarted startPlayback re-fetch the chapter, so the player
        // is built only once the server reports it watchable.
        unlocked = true
        startPlayback()
    }

}
