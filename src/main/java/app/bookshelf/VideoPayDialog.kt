/*
 * Shows a bottom sheet that unlocks one video chapter with coins or a VIP route, switches
 * auto-purchase for the series on or off, and can step back to an earlier chapter. onViewCreated
 * reads the saved global auto-pay flag into payMode, fills the labels and wires the click
 * handlers. onStart sizes the sheet, and each onResume refetches banners and rereads the balance.
 * payMode is the shared state: the toggle handlers set it, and a successful coin purchase reads it
 * to register auto-buy. The host must be VideoPlayerActivity, because the handlers cast
 * requireActivity() to that type.
 */
package app.bookshelf

import app.adapter.VideoChapterPagerAdapter
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.baselib.network.protocol.BaseListInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.db.entity.VideoChapter
import com.jaltevia.jaltevia.entity.AutoPayVideoChapter
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.ui.JinBiActivity
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.VideoPlayerActivity
import com.jaltevia.jaltevia.ui.VipActivity
import app.config.ServiceConfigManager
import app.config.UserInfoManager
import app.databinding.VideoPayBinding
import app.dialog.BannerRouter
import storage.KeyValueStore

/**
 * mCurrentChapter is force-unwrapped after a successful purchase whenever chapterSelectListener is
 * set, so those two must be passed together.
 */
class VideoPayDialog(
    val video : VideoChapter,
    private val chapterNavListener: VideoChapterPagerAdapter.OnVideoPickedListener?,
    private val chapterSelectListener: VideoChapterPagerAdapter.OnVideoPayedListener?,
    private val mTotalChapters: Int?,
    private val mCurrentChapter: Int?,
    private val playingNextChapter: Boolean,
    private val mPayChapterListener: VideoPlayerFragment2.UnlockCallback?,
    private val autoContinue: Boolean
) : BottomSheetDialogFragment() {

    //使用veiw binding
    private lateinit var videoPayBinding: VideoPayBinding

    /**
     * 1 means auto-buy and 2 means no auto-buy. The value is passed as-is to autoBuyClip, and
     * onViewCreated replaces this default before any click can happen.
     */
    private var payMode = 2
    /**
     * banners
     */
    private var banners: List<HomeBannerInfo>? = null

    /**
     * While true and banners are loaded, the next previous-chapter tap shows the banners instead
     * of navigating, and that tap clears it.
     */
    private var bannerPending = true

    /**
     * Set in onViewCreated and again in each onResume, so handlers always find it initialised.
     */
    private lateinit var userInfo: UserInfo

    /**
     * Example: a price of 60 with a balance of "50" goes to the recharge screen, while a balance
     * of "80" buys directly. The balance string is parsed with toInt for this comparison.
     */
    private fun onBuyWithCoinsClick(view: View) {
        if (!UserInfoManager.isLoggedIn()) {
            requireActivity().startActivity(Intent(requireContext(), SignInActivity::class.java))
        } else if (video.coins > userInfo.coins.toInt()) {
            //跳到充值界面
            dismiss()
            JinBiActivity.start(context,  video.video_id, video.id, 1)
        } else {
            (requireActivity() as VideoPlayerActivity).showPayProgress()
            //金币购买
            (requireActivity() as VideoPlayerActivity).videoApi.fetchSingleAcquisition(video.id){_, sr ->
                if (sr.status == "success") {   //购买成功
                    // Hides the progress shown before the request; this is posted because it runs
                    // inside the network callback.
                    MyApplication.getInstance().dataViewModel.showProgressDialog.postValue(false)
                    MyApplication.getPay().refresh()

                    // Only when the user enabled auto-pay does a successful purchase also register
                    // auto-buy for the whole video, and the callback then stores state 1 locally.
                    if (payMode == 1) (requireActivity() as VideoPlayerActivity).videoApi.autoBuyClip(video.video_id, payMode) { _ -> //自动购买
                        MyApplication.getInstance().autoPayVideoChapterRepository.insert(AutoPayVideoChapter(video.video_id, videoAutoPayState = 1))
                    }

                    // The sheet closes before the listeners run, so they act on the player and not
                    // on this dialog.
                    dismiss()

                    if (playingNextChapter) {
                        mPayChapterListener?.onUnlocked()
                    }

                    if (chapterSelectListener != null) {
                        // Reports the paid chapter together with the autoContinue flag given at
                        // construction.
                        chapterSelectListener!!.onVideoPayed(mCurrentChapter!!, autoContinue)
                    }
                }
            }
        }
    }

    private fun onVipClick(view: View) {
        if (!UserInfoManager.isLoggedIn()) {
            requireActivity().startActivity(Intent(requireContext(), SignInActivity::class.java))
        } else {
            VipActivity.start(context,  video.video_id, video.id, 1, video._is_vip)
        }
    }

    private fun onPrevChapterClick(view: View) {
        //先显示banner
        if (!banners.isNullOrEmpty() && bannerPending) {
            bannerPending = false
            showBanners(banners!!)
        } else {
            dismiss()

            // The key joins the user id, the video id and "chapterNum", and defaults to 0.
            // Example: a stored 5 picks index 4. With 0 stored, it falls back to mCurrentChapter -
            // 1, but only while playingNextChapter is set. Nothing happens when mCurrentChapter is
            // null.
            var cc = KeyValueStore.getDefault().decodeInt(UserInfoManager.getUserId() + video.video_id + "chapterNum", 0)

            if (mCurrentChapter != null) {
                if (cc != 0) {
                    if (chapterNavListener != null) {
                        chapterNavListener!!.onVideoPicked(cc - 1, null)
                    }
                } else {
                    if (playingNextChapter) {
                        chapterNavListener?.onVideoPicked(mCurrentChapter!! - 1, null)
                    }
                }
            }
        }
    }

    /**
     * Sets auto-buy on the server and swaps the visible toggle, so that only the disabling button
     * remains.
     */
    private fun onEnableAutoPayClick(view: View) {
        MyApplication.getFirebaseAnalytics().logEvent("自动购买勾选量")
        payMode = 1   //自动购买

        (requireActivity() as VideoPlayerActivity).videoApi.autoBuyClip(video.video_id, payMode) { _ -> //自动购买
            MyApplication.getInstance().autoPayVideoChapterRepository.insert(AutoPayVideoChapter(video.video_id, videoAutoPayState = 0))
        }
        view.visibility = View.GONE
        videoPayBinding.disableAutoPayButton.visibility = View.VISIBLE
    }

    /**
     * Reverses the enable handler: the server gets mode 2, local state 0 is stored, and the enable
     * button shows again.
     */
    private fun onDisableAutoPayClick(view: View) {
        payMode = 2

        (requireActivity() as VideoPlayerActivity).videoApi.autoBuyClip(video.video_id, payMode) { _ -> //取消自动购买
            MyApplication.getInstance().autoPayVideoChapterRepository.insert(AutoPayVideoChapter(video.video_id, videoAutoPayState = 0))
        }

        view.visibility = View.GONE
        videoPayBinding.enableAutoPayButton.visibility = View.VISIBLE
    }

    override fun onPause() { super.onPause() }

    /**
     * Refetches banners and redraws the balance and price each time the sheet resumes.
     */
    override fun onResume() {
        super.onResume()
        //获取banner
        fetchBanners()
        //显示信息
        userInfo = UserInfoManager.getUserInfo()
        videoPayBinding.titleText.text = this.video.title
        videoPayBinding.coinsText.text = userInfo.coins
        videoPayBinding.priceText.text = video.coins.toString() + getString(R.string.coins_msg)
    }

    override fun onStart() {
        super.onStart()
        // System metrics give the full screen height. Example: 2000 px sets the sheet to 1200 px
        // with a maximum height of 1500 px.
        val displayMetrics = Resources.getSystem().displayMetrics
        val contentView = dialog?.window?.findViewById<ConstraintLayout>(R.id.sheetContent)
        val screenHeight = contentView?.layoutParams
        screenHeight?.height = displayMetrics.heightPixels * 3 /  5
        contentView?.layoutParams = screenHeight

        // Throws if the window has no sheetContent view. The sheet cannot be swiped away and opens
        // fully expanded.
        val behavior = BottomSheetBehavior.from(contentView!!)
        behavior.isHideable = false
        behavior.maxHeight = (displayMetrics.heightPixels * 3 /  4)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onStop() { super.onStop() }

    /**
     * The click handlers are attached only after payMode and userInfo are set, because the
     * handlers read both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as VideoPlayerActivity

        //获取支付界面开关
        val payUiSwitch = ServiceConfigManager.getServiceConfig().pay_ui_switch

        //检查是否开启了全局自动购买
        if (KeyValueStore.getDefault().decodeBool(UserInfoManager.getUserId() + "open_all_auto_pay")) {
            payMode = 1
        } else {
            payMode = 2
        }

        userInfo = UserInfoManager.getUserInfo()

        KeyValueStore.getDefault().decodeBool(UserInfoManager.getUserId() + "video_auto_pay_opened", false)

        //按会员类型显示会员标签
        when (video._is_vip) {
            1 -> {
                videoPayBinding.vipView.visibility = View.VISIBLE
                videoPayBinding.vipLabel.text = getString(R.string.free_movie_year)
            }
            2 -> {
                videoPayBinding.vipView.visibility = View.VISIBLE
                videoPayBinding.vipLabel.text = getString(R.string.free_movie_month)
            }
            else -> {
                videoPayBinding.vipView.visibility = View.GONE
            }
        }

        videoPayBinding.titleText.text = this.video.title
        videoPayBinding.coinsText.text = userInfo.coins
        videoPayBinding.priceText.text = video.coins.toString() + getString(R.string.coins_msg)


        videoPayBinding.buyWithCoinsButton.setOnClickListener { onBuyWithCoinsClick(it) }

        videoPayBinding.vipView.setOnClickListener { onVipClick(it) }

        videoPayBinding.prevChapterButton.setOnClickListener { onPrevChapterClick(it) }

        videoPayBinding.enableAutoPayButton.setOnClickListener { onEnableAutoPayClick(it) }

        videoPayBinding.disableAutoPayButton.setOnClickListener { onDisableAutoPayClick(it) }
        // The sheet starts with the button that reverses the current mode, as the clicks keep it.
        if (payMode == 1) {
            videoPayBinding.enableAutoPayButton.visibility = View.GONE
            videoPayBinding.disableAutoPayButton.visibility = View.VISIBLE
        }

        // Runs after the VIP branch above, so switch value 3 hides the VIP entry even for VIP
        // chapters.
        if (payUiSwitch == 3) {
            videoPayBinding.vipView.visibility = View.GONE
        }

    }

    /**
     * The fetch is asynchronous, so banners stays null until the callback arrives; a
     * previous-chapter tap before that navigates straight away.
     */
    fun fetchBanners() {
        val activity = requireActivity() as VideoPlayerActivity

        activity.videoApi.fetchVideoBanners { playerActivity, info ->
            onBannersLoaded(playerActivity, info)
        }
    }

    /** 事件：Banner 載入完成 */
    private fun onBannersLoaded(activity: VideoPlayerActivity, info: BaseListInfo<HomeBannerInfo>) {
        // Replaces any earlier list on every load, since onResume refetches.
        this.banners = info.items
    }

    /**
     * An empty list opens nothing.
     */
    fun showBanners(items: List<HomeBannerInfo>) {
        if (items.isNotEmpty()) {
            BannerRouter.show(
                requireContext(),
                items
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom-sheet theme before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is created here and read by every later lifecycle step and handler.
        videoPayBinding = VideoPayBinding.inflate(inflater, container, false)
        return videoPayBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView() }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Lets callers re-arm or suppress the banner step before the next previous-chapter tap.
     */
    fun getBannerPending(): Boolean {
        return bannerPending
    }

    fun setBannerPending(bannerPending: Boolean) {
        this.bannerPending = bannerPending
    }
}
