/*
 * Renders the account screen and sends each entry tap to the matching screen, a sign-in prompt or
 * an authenticated web page. Each resume syncs the local session with Firebase auth: a cached
 * session is drawn at once and then refreshed from the server, a Firebase user with no local
 * session is exchanged for a new one, and with neither a logged-out placeholder is drawn. Server
 * replies come back through presenter callbacks into the on...Loaded methods, which save or show
 * the result. The per-user key-value entries holding the last-read book and chapter are read by
 * the coin and VIP entries.
 */
package app.bookshelf

import app.device.DeviceInfoUtil
import image.ImageLoader
import app.api.AccountApi
import app.config.ServiceConfigManager
import app.config.UserInfoManager
import app.databinding.BaseLayoutBinding
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.android.baselib.network.protocol.BaseListInfo
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.jaltevia.jaltevia.AuthorWebActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.EmailInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.MsgInfo
import com.jaltevia.jaltevia.ui.JinBiActivity
import com.jaltevia.jaltevia.ui.JingBiRecordActivity
import com.jaltevia.jaltevia.ui.QianDaoActivity
import com.jaltevia.jaltevia.ui.RefundRecordActivity
import com.jaltevia.jaltevia.ui.SettingActivity
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.UserInfoActivity
import com.jaltevia.jaltevia.ui.VipActivity
import com.jaltevia.jaltevia.ui.VipRecordActivity
import com.jaltevia.jaltevia.ui.ZhuanzhangRecordActivity
import com.jaltevia.jaltevia.ui.auto.AutoPayManagerActivity
import com.jaltevia.jaltevia.ui.comment.MyCommentActivity
import com.jaltevia.jaltevia.ui.fankui.HelpAndFeedbackActivity
import storage.KeyValueStore
import app.base.BaseFragment
import toast.ToastUtils

class MineFragment : BaseFragment<AccountApi<MineFragment>, BaseLayoutBinding>(){
    /**
     * Read from Settings.Secure in initView and sent by refreshUserState when exchanging a
     * Firebase uid for a local session; until initView runs it holds the empty initial value.
     */
    private var androidId: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    //访问跳转页面的特定部分
    fun openWebPage(title: String, url: String){
        // The query is built by plain concatenation, so url must end with a parameter name that
        // takes the user id: for "?s=App.Writer.SignUp&user_id=" and user id 42 the result
        // continues "...user_id=42&token=<token>&os_type=android&lang_type=<lang>".
        AuthorWebActivity.start(
            activity,
            title,
            "https://www.service.example" + url + UserInfoManager.getUserId() + "&token=" + UserInfoManager.getToken2() + "&os_type=android&lang_type=" + MyApplication.getInstance().getActivityResources()
                .getString(R.string.lang_type))
    }

    /**
     * 事件绑定
     */
    public override fun initListener() {
        // The handlers decide about login themselves, and they use two different checks: some ask
        // UserInfoManager, others ask the Firebase-backed isLoggedIn property.
        binding.refundRecord.setOnClickListener(::onRefundClick)
        binding.transferRecord.setOnClickListener(::onTransferClick)
        binding.userImage.setOnClickListener(::onAvatarClick)
        binding.coinRecord.setOnClickListener(::onJingBiRecordClick)
        binding.vipRecord.setOnClickListener(::onVipRecordClick)
        binding.checkIn.setOnClickListener(::onCheckInClick)
        binding.userName.setOnClickListener(::onNicknameClick)
        binding.setting.setOnClickListener(::onSettingClick)
        binding.account.setOnClickListener(::onCoinClick)
        binding.vipEntry.setOnClickListener(::onVipClick)
        binding.userInfoEntry.setOnClickListener(::onUserInfoClick)
        binding.autoPay.setOnClickListener(::onAutoPayClick)
        binding.helpFeedback.setOnClickListener(::onHelpClick)
        binding.email.setOnClickListener(::onEmailClick)
        binding.contribute.setOnClickListener(::onContributeClick)
        binding.myComment.setOnClickListener(::onCommentClick)
        binding.feedback.setOnClickListener(::onFeedbackClick)
    }

    fun onRefundClick(v: View) {
        val context = activity ?: return
        // Logged-out users go straight to SignInActivity here, without the analytics event that
        // showLogin records.
        if (UserInfoManager.isLoggedIn()) {
            startActivity(Intent(context, RefundRecordActivity::class.java))
        } else {
            startActivity(Intent(context, SignInActivity::class.java))
        }
    }

    fun onTransferClick(v: View) {
        val context = activity?: return
        // SINGLE_TOP reuses a ZhuanzhangRecordActivity already at the top of the stack instead of
        // stacking a second copy on repeated taps.
        startActivity(Intent(context, ZhuanzhangRecordActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    fun onAvatarClick(v: View) {
        // A logged-out tap on the avatar does nothing at all.
        if (UserInfoManager.isLoggedIn()) {
            val context = activity?: return
            startActivity(Intent(context, SettingActivity::class.java))
        }
    }
    fun onJingBiRecordClick(v: View) {
        val context = activity?: return
        if (UserInfoManager.isLoggedIn()) {
            startActivity(Intent(context, JingBiRecordActivity::class.java))
        } else {
            startActivity(Intent(context, SignInActivity::class.java))
        }
    }

    fun onVipRecordClick(v: View) {
        val context = activity?: return
        if (UserInfoManager.isLoggedIn()) {
            startActivity(Intent(context, VipRecordActivity::class.java))
        } else {
            startActivity(Intent(context, SignInActivity::class.java))
        }
    }
    fun onCheckInClick(v: View) {
        val context = activity?: return
        startActivity(Intent(context, QianDaoActivity::class.java))
    }
    fun onNicknameClick(v: View) {
        if (!UserInfoManager.isLoggedIn()) {
            showLogin()
        } else {
            val context = activity?: return
            startActivity(Intent(context, SettingActivity::class.java))
        }
    }
    fun onSettingClick(v: View) {
        val context = activity?: return
        startActivity(Intent(context, SettingActivity::class.java))
    }
    fun onCoinClick(v: View) {
        // Keys are the user id plus a suffix, so user "42" reads "42last_read_id". The mode
        // argument is 1 only when last_read_book is stored as false. A missing flag counts as true
        // and gives 0, and a missing book or chapter gives 0.
        MyApplication.getFirebaseAnalytics().logClick("账户点击量")
        val lastReadBook: Boolean =
            KeyValueStore.getDefault().decodeBool(UserInfoManager.getUserId() + "last_read_book", true)
        val bookId: Int = KeyValueStore.getDefault().decodeInt(UserInfoManager.getUserId() + "last_read_id", 0)
        val chapterId: Int =
            KeyValueStore.getDefault().decodeInt(UserInfoManager.getUserId() + "last_read_chapter_id", 0)
        if (!lastReadBook) {
            JinBiActivity.start(activity, bookId, chapterId, 1)
        } else {
            JinBiActivity.start(activity, bookId, chapterId, 0)
        }
    }

    fun onVipClick(v: View) {
        // Reads the same three per-user keys as onCoinClick and maps them to the same 0/1 mode for
        // VipActivity.
        MyApplication.getFirebaseAnalytics().logClick("vip点击量")
        val lastReadBook: Boolean =
            KeyValueStore.getDefault().decodeBool(UserInfoManager.getUserId() + "last_read_book", true)
        val bookId: Int = KeyValueStore.getDefault().decodeInt(UserInfoManager.getUserId() + "last_read_id", 0)
        val chapterId: Int =
            KeyValueStore.getDefault().decodeInt(UserInfoManager.getUserId() + "last_read_chapter_id", 0)
        if (!lastReadBook) {
            VipActivity.start(activity, bookId, chapterId, 1)
        } else {
            VipActivity.start(activity, bookId, chapterId, 0)
        }
    }
    fun onUserInfoClick(v: View) {
        val context = activity?: return
        startActivity(Intent(context, UserInfoActivity::class.java))
    }

    fun onAutoPayClick(v: View) {
        // isLoggedIn asks Firebase auth, not UserInfoManager, so a Firebase user whose local
        // session is not yet restored still gets through.
        if (!isLoggedIn) {
            showLogin()
            return
        }
        val context = activity?: return
        startActivity(Intent(context, AutoPayManagerActivity::class.java))
    }
    fun onHelpClick(v: View) {
        if (!isLoggedIn) {
            showLogin()
            return
        }
        val context = activity?: return
        startActivity(Intent(context, HelpAndFeedbackActivity::class.java))
    }

    fun onEmailClick(v: View) {
        // The mailbox address comes from the server, so the mail app opens only after loadMailbox
        // calls back.
        presenter.loadMailbox({v, data ->
            sendFeedbackEmail(data)
        })
    }

    fun sendFeedbackEmail(data: EmailInfo) {
        try {
            // ACTION_SENDTO with a mailto: URI throws when no app handles it. The catch turns that
            // failure, or any other exception from startActivity, into a toast.
            startActivity(Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:" + data.email)))
        } catch (e: Exception) {
            ToastUtils.showToast(getString(R.string.email_error))
        }
    }
    /**
     * 开通作者身份
     */
    fun onContributeClick(v: View) {
        if (!isLoggedIn) {
            showLogin()
            return
        }
        MyApplication.getFirebaseAnalytics().logClick("我要投稿")
        // The path ends in "user_id=", so openWebPage appends the user id, token and language
        // right after it.
        openWebPage(
            getString(R.string.open_author),
            "?s=App.Writer.SignUp&user_id="
        )
    }

    /**
     * 我的评论
     */
    fun onCommentClick(v: View) {
        if (isLoggedIn) {
            val context = activity?: return
            context.startActivity(Intent(context, MyCommentActivity::class.java))
        } else {
            showLogin()
        }
    }

    fun onFeedbackClick(v: View) {
        if (!isLoggedIn) {
            showLogin()
            return
        }

        MyApplication.getFirebaseAnalytics().logClick("消息")
        // This page is built from UserInfoManager.getUserInfo().id and carries no token, unlike
        // the pages opened through openWebPage.
        AuthorWebActivity.start(
            activity,
            getString(R.string.menu_feedback),
            "https://www.service.example?s=App.Feedback_Core.Entries&user_id=" + UserInfoManager.getUserInfo().id + "&os_type=android&lang_type=" + MyApplication.getInstance().getActivityResources()
                .getString(R.string.lang_type)
        )
    }

    public override fun initView() {
        binding.titleBar.topTitle.setText(getString(R.string.mine))
        binding.titleBar.topTitle.setTextColor(Color.WHITE)
        // May return null; refreshUserState then substitutes "" for it.
        androidId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

        //版本号
        val versionName = DeviceInfoUtil.getVersionName(MyApplication.getInstance())
        val versionCode = DeviceInfoUtil.getVersionCode(MyApplication.getInstance())
        // Shown as name followed by code in parentheses, for example "1.4.0(27)".
        binding.version.setText("$versionName($versionCode)")
    }

    override fun initData() {
        // Only the first banner of the reply is used; see onBannerLoaded.
        presenter.loadHomeBanners { _, result -> onBannerLoaded(result) }
    }

    /**
     * True whenever Firebase has a signed-in user, whether or not UserInfoManager holds a local
     * session.
     */
    private val isLoggedIn: Boolean
        get() = Firebase.auth.currentUser != null

    fun onBannerLoaded(result: BaseListInfo<HomeBannerInfo>) {
        // A null or empty list leaves the banner view and its click listener as they were.
        val bannerList =
            result.items as List<HomeBannerInfo>?
        if (bannerList != null && !bannerList.isEmpty()) {
            val banner = bannerList[0]
            val mineBanner = binding.mineBanner
            ImageLoader.loadImage(mineBanner, banner.thumb)
            binding.mineBanner.setOnClickListener{ view -> onBannerClick(banner, view)}
        }
    }

    fun onBannerClick(banner: HomeBannerInfo, view: View) {
        banner.jump(view.context)
    }

    private fun showLogin() {
        // The event is logged before the activity check, so it is recorded even when the fragment
        // is detached and nothing opens.
        MyApplication.getFirebaseAnalytics().logEvent("登录/注册按钮点击量")
        val context = activity?: return
        startActivity(Intent(context, SignInActivity::class.java))
    }

    fun onMsgLoaded(result: MsgInfo) {
        // Only exactly 0 hides the dot; any other count shows it.
        if (result.num == 0) {
            binding.messageDot.setVisibility(View.GONE)
        } else {
            binding.messageDot.setVisibility(View.VISIBLE)
        }
    }

    //加载已登录的信息
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from sign-in or settings redraws the header.
        refreshUserState()
        // When the value is 3 the VIP entry is hidden; this block never sets it visible again.
        if (ServiceConfigManager.getServiceConfig().pay_ui_switch == 3) {
            binding.vipEntry.setVisibility(View.GONE)
        }
        presenter.loadReplyCount(
            { _, result -> onMsgLoaded(result) })
    }

    fun refreshUserState() {
        // A local session without a Firebase user is dropped first, so the branches below see the
        // cleared state.
        if (Firebase.auth.currentUser == null) {
            if (UserInfoManager.isLoggedIn()) {
                UserInfoManager.clearUserInfo()
            }
        }
        val userInfo = UserInfoManager.getUserInfo()
        // The cached info is drawn at once and redrawn when loadAccountInfo returns fresh data.
        if (userInfo.isLogin) {
            showUserInfo(userInfo)
            presenter.loadAccountInfo {
                _, result -> onUserInfoLoaded(userInfo, result)
            }
        } else {
            // A missing sysId is sent as "0"; onSysIdLoaded stores the value returned by the
            // server for the next exchange.
            val sysId: Int = KeyValueStore.getDefault().decodeInt("sysId", 0)
            val newSysId = sysId.toString()
            val currentUser: FirebaseUser? = Firebase.auth.currentUser
            if (currentUser != null) {
                presenter.loginWithFirebase(
                    androidId ?: "",
                    newSysId,
                    currentUser.uid
                ) { _, result -> onSysIdLoaded(result) }
            } else {
                // Logged-out placeholder: zero coins, default avatar, non-VIP text, and the ID,
                // login and user-info rows hidden.
                binding.userId.setText(R.string.load_data_pls_waiting)
                binding.userName.setText(getString(R.string.not_logged_in))
                binding.coinCount.setText(getString(R.string.coin_format, "0"))
                ImageLoader.loadResId(binding.userImage, 2131755082)
                binding.vipStatus.setText(getString(R.string.now_non_vip))
                binding.vipStatus.setTextColor(resources.getColor(R.color.size_333))
                binding.vipBadge.setVisibility(View.GONE)
                binding.userInfoEntry.setVisibility(View.GONE)
                binding.loginInfo.setVisibility(View.GONE)
            }
        }
    }

    fun onSysIdLoaded(result: UserInfo) {
        // The saved session makes userInfo.isLogin true on the next resume, so this exchange does
        // not repeat.
        KeyValueStore.getDefault().encode("sysId", result.sys_id)
        UserInfoManager.saveUserInfo(result)
        showUserInfo(result)
    }

    fun showUserInfo(userInfo: UserInfo) {
        // Publishes the user through the shared application view model, so observers elsewhere see
        // the same object that is drawn here.
        MyApplication.getInstance().dataViewModel.userInfo.setValue(userInfo)
        binding.userName.setText(userInfo.user_name)
        // Without an avatar URL the current image is kept, which may be an earlier user's or the
        // placeholder.
        if (!userInfo.avatar.isNullOrEmpty()) {
            ImageLoader.loadAvatar(binding.userImage,userInfo.avatar)
        }
        binding.loginInfo.setVisibility(View.VISIBLE)
        binding.userId.text = "ID:" + userInfo.id
        // isVip is tested first, so a user flagged as both VIP and SVIP takes this branch. The
        // expiry text is chosen by comparing the two expiry times: with vip 200 and svip 100 it
        // shows sVipTime, and with vip 100 and svip 200 it shows vipTime.
        if (userInfo.isVip) {
            binding.vipBadge.setVisibility(View.VISIBLE)
            binding.vipBadge.setImageResource(R.drawable.icon_mine_vip)
            if (userInfo.svip_expires_time != 0L) {
                if (userInfo.vip_expires_time > userInfo.svip_expires_time) {
                    binding.vipStatus.setText(userInfo.sVipTime)
                } else {
                    binding.vipStatus.setText(userInfo.vipTime)
                }
            } else {
                binding.vipStatus.setText(userInfo.vipTime)
            }
            binding.vipStatus.setTextColor(resources.getColor(R.color.gold_light))
        } else if (userInfo.isSVip) {
            // Reached only when isVip is false. If vip_expires_time is 0 the SVIP text is shown
            // directly; otherwise the times are compared as in the VIP branch.
            binding.vipBadge.setVisibility(View.VISIBLE)
            binding.vipBadge.setImageResource(R.drawable.icon_mine_supervip)
            if (userInfo.vip_expires_time != 0L) {
                if (userInfo.vip_expires_time > userInfo.svip_expires_time) {
                    binding.vipStatus.setText(userInfo.sVipTime)
                } else {
                    binding.vipStatus.setText(userInfo.vipTime)
                }
            } else {
                binding.vipStatus.setText(userInfo.sVipTime)
            }
            binding.vipStatus.setTextColor(resources.getColor(R.color.gold_light))
        } else {
            binding.vipStatus.setText(getString(R.string.now_non_vip))
            binding.vipStatus.setTextColor(resources.getColor(R.color.size_333))
            binding.vipBadge.setVisibility(View.GONE)
        }
        binding.userInfoEntry.setVisibility(View.VISIBLE)
        // Coins are formatted through the coin_format string resource, the same one the logged-out
        // state fills with "0".
        binding.coinCount.setText(getString(R.string.coin_format, userInfo.coins))
    }

    // UserInfo loaded result callback
    fun onUserInfoLoaded(originalInfo: UserInfo, result: UserInfo) {
        // originalInfo is unused; the fresh result replaces the saved session and is redrawn.
        UserInfoManager.saveUserInfo(result)
        showUserInfo(result)
    }



}
