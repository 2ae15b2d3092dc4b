/*
 * Drives the account screen: each time it starts, it reconciles the locally stored user with the
 * Firebase session, fills the header from a UserInfo and asks the presenter for the unread-message
 * count. Data comes back through presenter callbacks, and each one hands its result to a private
 * handler that writes into the binding. The click handlers wired in initListener mostly check
 * login first and send anonymous users to SignInActivity. Two different login checks are in use:
 * UserInfoManager.isLoggedIn for some actions and the Firebase-based isLoggedIn for others.
 * refreshUser relies on androidId, which initView fills in.
 */
package com.jaltevia.jaltevia.fragment.home

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import util.CacheUtils
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BindingFragment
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
import com.jaltevia.jaltevia.ui.SettingActivity
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.UserInfoActivity
import com.jaltevia.jaltevia.ui.VipActivity
import com.jaltevia.jaltevia.ui.VipRecordActivity
import com.jaltevia.jaltevia.ui.auto.AutoPayManagerActivity
import com.jaltevia.jaltevia.ui.comment.MyCommentActivity
import com.jaltevia.jaltevia.ui.fankui.HelpAndFeedbackActivity
import storage.KeyValueStore
import il.FirebaseAuthSource
import app.config.UserInfoManager
import nq.FragmentMineBinding
import oj.FirebaseAuthHelper
import toast.ToastUtils as ToastUtil
import image.ImageLoader
import xr.MePresenter

/**
 * 我的
 */
class MeFragment :
    BindingFragment<MePresenter<MeFragment>, FragmentMineBinding>() {

    /**
     * Maps view ids to views already found by findCachedView; onDestroyView empties it so views
     * from an old hierarchy are never returned.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Starts empty and is set in initView; refreshUser sends it with the Firebase login request,
     * so an earlier call would send the empty string.
     */
    private var androidId: String = ""

    override fun getLayoutId() = R.layout.fragment_mine

    /**
     * Runs on every start, not only the first, so returning from sign-in, settings or purchase
     * screens redraws the header and the message badge.
     */
    override fun onStart() {
        super.onStart()
        refreshUser()
        presenter.requestMessageNum { _, info -> onMessageNumLoaded(info) }

    }

    /**
     * Sets the white title, captures the device id and shows the cache summary as the cache text
     * followed by the cache count in parentheses.
     */
    override fun initView() {
        binding.titleLayout.tvTitle.text = getString(R.string.mine)
        binding.titleLayout.tvTitle.setTextColor(Color.WHITE)
        androidId = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        binding.tvMcacheValue.text =
            CacheUtils.getCacheText(MyApplication.getInstance()) + "(" + CacheUtils.getCacheCount(MyApplication.getInstance()) + ")"
    }

    /**
     * Each bound layout gets a method reference; the destinations and their login gating are
     * decided in the individual handlers.
     */
    override fun initListener() {
        binding.userImage.setOnClickListener(this::onAvatarClick)
        binding.layoutRecord.setOnClickListener(this::onRecordClick)
        binding.layoutVipRecord.setOnClickListener(this::onVipRecordClick)
        binding.layoutSignin.setOnClickListener(this::onSignInClick)
        binding.tvName.setOnClickListener(this::onNameClick)
        binding.layoutSetting.setOnClickListener(this::onSettingClick)
        binding.layoutBalance.setOnClickListener(this::onBalanceClick)
        binding.layoutVip.setOnClickListener(this::onVipClick)
        binding.layoutDetail.setOnClickListener(this::onUserInfoClick)
        binding.layoutWeek.setOnClickListener(this::onAutoPayClick)
        binding.layoutHelp.setOnClickListener(this::onHelpClick)
        binding.layoutEmail.setOnClickListener(this::onEmailClick)
        binding.layoutSubmit.setOnClickListener(this::onSubmitArticleClick)
        binding.layoutComment.setOnClickListener(this::onCommentClick)
        binding.layoutMessage.setOnClickListener(this::onMessageClick)
    }

    /**
     * Requests the banner once per data load rather than on every start, unlike the user refresh.
     */
    override fun initData() {
        presenter.requestBanner { _, info -> onBannerLoaded(info) }
    }

    /**
     * Works in three stages: drop a stale local login, show the stored user and refresh it, or
     * fall back to a Firebase-based login, or else show the anonymous layout.
     */
    fun refreshUser() {
        // If Firebase has no current user but a local user is stored, the local record is cleared
        // first, so the read below sees a logged-out state.
        if ((FirebaseAuthHelper.getAuth(FirebaseAuthSource).currentUser == null)) {
            if (UserInfoManager.isLoggedIn()) {
                UserInfoManager.clearUserInfo()
            }
        }
        // This read must come after the clearing step above; otherwise a user who signed out of
        // Firebase would still be drawn as logged in.
        val user = UserInfoManager.getUserInfo()
        if (user.isLogin) {
            bindUser(user)
            // The cached user is drawn at once, and the fetched copy then replaces it through
            // onUserInfoLoaded.
            presenter.requestUserInfo { _, info -> onUserInfoLoaded(user, info) }

        } else {//未登录且用firebase登录过 则抓取name 替换 未登录状态
            // sysId defaults to 0 when onLoginUserInfoLoaded has never stored one.
            val sysId = KeyValueStore.getDefault().decodeInt("sysId", 0)
            val firebaseUser = FirebaseAuthHelper.getAuth(FirebaseAuthSource).currentUser
            // A Firebase session without a local user triggers a server login keyed by device id,
            // sysId and Firebase uid.
            if (firebaseUser != null) {
                presenter.requestLoginUserInfo(
                    androidId,
                    sysId.toString(),
                    firebaseUser.uid
                ) { _, userData -> onLoginUserInfoLoaded(userData) }
            } else {
                // Resets every field that bindUser may have set, so a previous user's name,
                // balance, VIP badge and detail row do not remain after logout.
                binding.tvId.setText(R.string.mine_login_text2)
                binding.tvName.text = getString(R.string.login_regist)
                binding.tvBalance.text = getString(R.string.balance, "0")
                ImageLoader.loadRes(binding.userImage, R.mipmap.icon_no_login)
                binding.tvWeek.text = getString(R.string.xianshi_buy)
                binding.tvWeek.setTextColor(resources.getColor(R.color.gray_9f9f9f))
                binding.imgVipIcon.visibility = View.GONE
                binding.layoutDetail.visibility = View.GONE
                binding.layoutLoginInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Draws a logged-in user; it also pushes the data to the app view model before touching any
     * views.
     */
    fun bindUser(data: UserInfo) {
        MyApplication.getInstance().getAppViewModel().getUserInfo().q(data)
        binding.tvName.text = data.getUser_name()
        // The avatar is loaded only when one is present, so an empty avatar leaves whatever image
        // the view already holds.
        if (!data.getAvatar().isNullOrEmpty()) {
            ImageLoader.load(binding.userImage, data.getAvatar()!!)
        }
        binding.layoutLoginInfo.visibility = View.VISIBLE
        binding.tvId.text = "ID:" + data.getId()
        // isVip is tested before isSVip, so a user for whom both are true gets the VIP badge. The
        // expiry text is then chosen by comparing the two expiry times, and a zero expiry time
        // counts as absent.
        if (data.isVip()) {
            binding.imgVipIcon.visibility = View.VISIBLE
            binding.imgVipIcon.setImageResource(R.drawable.member_bs_vip)
            if (data.getSvip_expires_time() != 0L) {
                if (data.getVip_expires_time() > data.getSvip_expires_time()) {//vip的大
                    binding.tvWeek.text = data.getSVipTime()
                } else {//svip大
                    binding.tvWeek.text = data.getVipTime()
                }
            } else {//svip时间为0
                binding.tvWeek.text = data.getVipTime()
            }
            binding.tvWeek.setTextColor(resources.getColor(R.color.red_ed1818))
        } else if (data.isSVip()) {
            binding.imgVipIcon.visibility = View.VISIBLE
            binding.imgVipIcon.setImageResource(R.drawable.member_bs_svip)
            if (data.getVip_expires_time() != 0L) {
                if (data.getVip_expires_time() > data.getSvip_expires_time()) {
                    binding.tvWeek.text = data.getSVipTime()
                } else {
                    binding.tvWeek.text = data.getVipTime()
                }
            } else {
                binding.tvWeek.text = data.getSVipTime()
            }
            binding.tvWeek.setTextColor(resources.getColor(R.color.red_ed1818))
        } else {
            binding.tvWeek.text = getString(R.string.xianshi_buy)
            binding.tvWeek.setTextColor(resources.getColor(R.color.gray_9f9f9f))
            binding.imgVipIcon.visibility = View.GONE
        }
        binding.layoutDetail.visibility = View.VISIBLE
        // Shows the coin count through the balance format string; the detail row is made visible
        // for every logged-in user.
        binding.tvBalance.text = getString(R.string.balance, data.getCoins())
    }

    /**
     * The fetched copy is saved before it is drawn, so the next onStart starts from it.
     */
    private fun onUserInfoLoaded(cacheinfo: UserInfo, fetchInfo: UserInfo) {
        UserInfoManager.saveUserInfo(fetchInfo)
        bindUser(fetchInfo)
    }

    /**
     * Stores the returned sys id so later refreshUser calls send it instead of 0.
     */
    private fun onLoginUserInfoLoaded(userInfo: UserInfo) {
        KeyValueStore.getDefault().encode("sysId", userInfo.getSys_id())
        UserInfoManager.saveUserInfo(userInfo)
        bindUser(userInfo)
    }

    /**
     * Only the first banner item is used; an empty or null list leaves the banner untouched.
     */
    private fun onBannerLoaded(banners: BaseListInfo<HomeBannerInfo>) {
        val items = banners.getItems<HomeBannerInfo>()
        if (items == null || items.isEmpty()) {
            return
        }
        val info = items[0]
        ImageLoader.loadUrl(binding.mineBanner, info.getThumb())
        // The click captures this item, so a later banner load replaces both the image and the
        // target.
        binding.mineBanner.setOnClickListener { view -> info.jump(view.context) }
    }

    /**
     * Any count other than zero, including a negative one, shows the new-message marker.
     */
    private fun onMessageNumLoaded(data: MsgInfo) {
        if (data.getNum() == 0) {
            binding.tvNewMessage.visibility = View.GONE
        } else {
            binding.tvNewMessage.visibility = View.VISIBLE
        }
    }

    /**
     * Opens QianDaoActivity without any login check; every handler guards against a detached
     * fragment by checking that activity is not null.
     */
    private fun onSignInClick(view: View) {
        val activity = activity
        if (activity != null) {
            startActivity(Intent(activity, QianDaoActivity::class.java))
        }
    }

    /**
     * Uses the local login check, not the Firebase one.
     */
    private fun onNameClick(view: View) {
        if (!UserInfoManager.isLoggedIn()) {
            goToLogin()
            return
        }
        val activity = activity
        if (activity != null) {
            startActivity(Intent(activity, SettingActivity::class.java))
        }

    }

    /**
     * For anonymous users a tap on the avatar does nothing, unlike a tap on the name, which opens
     * sign-in.
     */
    private fun onAvatarClick(view: View) {
        if (UserInfoManager.isLoggedIn()) {
            val activity = activity
            if (activity != null) {
                startActivity(Intent(activity, SettingActivity::class.java))
            }
        }
    }

    /**
     * Anonymous users go straight to SignInActivity here, skipping the goToLogin event log.
     */
    private fun onRecordClick(view: View) {
        val activity = activity
        if (activity != null) {
            if (UserInfoManager.isLoggedIn()) {
                startActivity(Intent(activity, JingBiRecordActivity::class.java))
            } else {
                startActivity(Intent(activity, SignInActivity::class.java))
            }
        }
    }

    private fun onVipRecordClick(view: View) {
        val activity = activity
        if (activity != null) {
            if (UserInfoManager.isLoggedIn()) {
                startActivity(Intent(activity, VipRecordActivity::class.java))
            } else {
                startActivity(Intent(activity, SignInActivity::class.java))
            }
        }
    }

    /**
     * The settings row opens for everyone, logged in or not.
     */
    private fun onSettingClick(view: View) {
        val act = activity
        if (act != null) {
            startActivity(Intent(act, SettingActivity::class.java))
        }
    }

    /**
     * Reads the last-read state under per-user keys made by prefixing the user id, e.g. id 42
     * gives "42last_read_id". A missing flag counts as true, so a user with no stored state opens
     * JinBiActivity in mode 0 with book and chapter 0.
     */
    private fun onBalanceClick(view: View) {
        MyApplication.getEventLogger().onEvent("账户点击量")
        val isLastReadBook =
            KeyValueStore.getDefault().decodeBool(UserInfoManager.getUserId() + "last_read_book", true);
        val book_id = KeyValueStore.getDefault().decodeInt("${UserInfoManager.getUserId()}last_read_id", 0);
        val cid = KeyValueStore.getDefault().decodeInt("${UserInfoManager.getUserId()}last_read_chapter_id", 0);
        if (!isLastReadBook) {
            JinBiActivity.start(activity, book_id, cid, 1)
        } else {
            JinBiActivity.start(activity, book_id, cid, 0)
        }
    }

    /**
     * Same per-user last-read lookup as onBalanceClick, but it opens VipActivity.
     */
    private fun onVipClick(view: View) {
        MyApplication.getEventLogger().onEvent("vip点击量")
        val isLastReadBook =
            KeyValueStore.getDefault().decodeBool(UserInfoManager.getUserId() + "last_read_book", true);
        val book_id = KeyValueStore.getDefault().decodeInt("${UserInfoManager.getUserId()}last_read_id", 0);
        val cid = KeyValueStore.getDefault().decodeInt("${UserInfoManager.getUserId()}last_read_chapter_id", 0);
        if (!isLastReadBook) {
            VipActivity.start(activity, book_id, cid, 1)
        } else {
            VipActivity.start(activity, book_id, cid, 0)
        }
    }

    private fun onUserInfoClick(view: View) {
        val act = activity
        if (act != null) {
            startActivity(Intent(act, UserInfoActivity::class.java))
        }
    }

    /**
     * This and the handlers after it use the Firebase-based isLoggedIn.
     */
    private fun onAutoPayClick(view: View) {
        if (!isLoggedIn()) {
            goToLogin()
            return
        }
        val act = activity
        if (act != null) {
            startActivity(Intent(act, AutoPayManagerActivity::class.java))
        }
    }

    private fun onHelpClick(view: View) {
        if (!isLoggedIn()) {
            goToLogin()
            return
        }
        val act = activity
        if (act != null) {
            startActivity(Intent(act, HelpAndFeedbackActivity::class.java))
        }
    }

    /**
     * Fetches the support address from the presenter on each tap instead of caching it.
     */
    private fun onEmailClick(view: View) {
        presenter.requestEmail { _, info -> sendEmail(info) }
    }

    /**
     * Builds a mailto: intent from the fetched address.
     */
    private fun sendEmail(data: EmailInfo) {
        try {
            this.startActivity(
                Intent(Intent.ACTION_SENDTO)
                    .setData(Uri.parse("mailto:" + data.getEmail()))
            )
        } catch (e: Exception) {
            // Starting the intent throws when no app handles mailto:, and that case shows a toast
            // instead of crashing.
            ToastUtil.show(getString(R.string.tip_no_email_app))
        }
    }

    /**
     * The query ends in user_id=, so openAuthorWeb appends the user id right after it.
     */
    private fun onSubmitArticleClick(view: View) {
        if (!isLoggedIn()) {
            goToLogin()
            return
        }
        MyApplication.getEventLogger().onEvent("我要投稿")
        val str = getString(R.string.register_author)
        openAuthorWeb(str, "?s=App.Writer.SignUp&user_id=")
    }

    private fun onCommentClick(view: View) {
        if (isLoggedIn()) {
            val act = activity
            if (act != null) {
                act.startActivity(Intent(act, MyCommentActivity::class.java))
            }
        } else {
            goToLogin()
        }
    }

    /**
     * The message page URL carries the local user's id and the language code taken from the
     * language context.
     */
    private fun onMessageClick(view: View) {
        if (!isLoggedIn()) {
            goToLogin()
            return
        }
        MyApplication.getEventLogger().onEvent("消息")
        AuthorWebActivity.start(
            activity,
            getString(R.string.message_center),
            "https://www.novel-site.example?s=App.Feedback_Core.Entries&user_id=" + UserInfoManager.getUserInfo().getId() + "&os_type=android&lang_type=" + MyApplication.getInstance().getLangContext().getString(R.string.lang_type)
        )
    }

    /**
     * Appends the user id, token, OS and language parameters to the base address plus the given
     * path, so url must end where the user id belongs.
     */
    fun openAuthorWeb(title: String, url: String) {
        AuthorWebActivity.start(activity, title, "https://www.novel-site.example" + url + UserInfoManager.getUserId() + "&token=" + UserInfoManager.getToken2() + "&os_type=android&lang_type=" + MyApplication.getInstance().getLangContext().getString(R.string.lang_type))
    }

    /**
     * Logs the click event before navigating, even when the fragment is detached and no activity
     * starts.
     */
    fun goToLogin() {
        MyApplication.getEventLogger().logEvent("登录/注册按钮点击量")
        val activity = activity
        if (activity != null) {
            startActivity(Intent(activity, SignInActivity::class.java))
        }
    }

    /**
     * This checks the Firebase session, not UserManager; the name and record clicks use
     * UserInfoManager.isLoggedIn instead, so the two checks can disagree.
     */
    fun isLoggedIn(): Boolean {
        return FirebaseAuthHelper.getAuth(FirebaseAuthSource).currentUser != null
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view, or else looks it up in the current view and caches it; it returns
     * null when no view exists yet.
     */
    fun findCachedView(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        }
        // only found views are cached
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    /**
     * Clears the cache after the base teardown so cached views from the destroyed hierarchy are
     * not reused.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

}
