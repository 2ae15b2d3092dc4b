/*
 * Hosts the app's four-tab home screen and, on creation, routes install and deep-link attribution
 * data to content screens. A ViewPager2 and a TabLayout are kept in step by two listeners that
 * share tabList, and swiping is disabled so that only tabs change the page. onCreate reads a
 * stored referrer and a deferred Facebook app link. Either source may record a sysId in
 * KeyValueStore, push it to the server when the user is logged in, and open a video, novel detail
 * or reader screen. Network work goes through the presenter, and its callbacks feed the private
 * handlers here; the service config fetched in initState in turn starts the home popup request.
 */
package com.jaltevia.jaltevia

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import pay.BaseBindingActivity
import com.android.baselib.network.protocol.BaseListInfo
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.ServiceConfig
import com.jaltevia.jaltevia.entity.TabInfo
import com.jaltevia.jaltevia.entity.UtmContent
import com.jaltevia.jaltevia.entity.UtmSource
import com.jaltevia.jaltevia.entity.VideoDetailInfo
import com.jaltevia.jaltevia.ui.VideoPlayerActivity
import com.jaltevia.jaltevia.ui.detail.NovelDetailActivity
import com.jaltevia.jaltevia.ui.read.ReadActivity
import app.databinding.ActivityMainBinding
import app.databinding.ItemLayoutTabBinding as TabCustomViewBinding
import dialog.HomePopupDialog
import app.bookshelf.TabbedFragment as CollectionFragment
import home.MainPagerAdapter
import app.bookshelf.MineFragment
import home.XiaoShuoFragment as NovelFragment
import app.bookshelf.HomeFragment as TeleplayFragment
import main.MainPresenter
import main.MainViewModel
import app.config.ServiceConfigManager
import app.config.UserInfoManager
import com.facebook.FacebookSdk
import storage.KeyValueStore
import json.JsonHelper
import java.util.ArrayList
import kotlin.jvm.JvmStatic

/**
 * The presenter and binding() used throughout come from BaseBindingActivity; initState,
 * initViewModel, register and onReady override its hooks.
 */
class MainActivity : BaseBindingActivity<MainPresenter<MainActivity>, ActivityMainBinding>(R.layout.activity_main) {
    /**
     * Registered as a property initializer so it exists before the activity is started, which the
     * Activity Result API requires; the answer is passed to onPermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted -> onPermissionResult(
            granted
        ) }
    /**
     * Built lazily on first access in setupTabs; the order must match tabList and the 0..3 tab
     * loop, because tab position, page index and tabList index are used interchangeably.
     */
    val fragments: List<Fragment> by lazy {
        mutableListOf<Fragment>(
            CollectionFragment(), TeleplayFragment(), NovelFragment(), MineFragment()
        )
    }
    /**
     * Filled by setupTabs and read by position from the tab listener and selectTab; calling
     * setupTabs again would append a second set of four entries.
     */
    val tabList = ArrayList<TabInfo>()

    override fun initState(savedInstanceState: Bundle?) {
        setupTabs(savedInstanceState)
        // The config callback saves the config, may show an update dialog and then requests home
        // banners using the config's popup frequency.
        presenter.getServiceConfig { config -> handleServiceConfig(this, config) }
    }

    override fun initViewModel() {
        val provider = ViewModelProvider(this)
        val viewModel = provider.get(MainViewModel::class.java)
        // Hands the presenter and the activity-scoped MainViewModel to the application-wide main
        // manager, which onResume later asks to refresh.
        MyApplication.getMainManager().setPresenter(presenter)
        MyApplication.getMainManager().setViewModel(viewModel)
    }

    override fun register() {
        // Stores this instance in the companion so getInstance can return it, and registers it
        // with the application's activity holder.
        currentInstance = this
        MyApplication.getActivityHolder().setMainActivity(this)
    }

    override fun onReady() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // sysId is a var captured by the deferred app-link callback below; Kotlin captures the
        // variable itself, so a value assigned in the referrer branch before the callback runs is
        // the one handleDeepLink sees.
        var sysId = KeyValueStore.getDefault().decodeInt("sysId", 0)

        val androidId = Settings.Secure.getString(contentResolver, "android_id")
        FacebookSdk.setAutoInitEnabled(true)
        // The SDK is fully initialized here, before fetchDeferredAppLinkData below, which needs an
        // initialized SDK.
        FacebookSdk.fullyInitialize()

        // The stored referrer may carry a JSON utm_content with the install source
        val installReferrer1 = KeyValueStore.getDefault().decodeString("google_deep", "")
        val utmContentKey = "utm_content="
        // substringAfter returns the whole string when the marker is absent; when it is present,
        // everything after it, including any later query parameters, is handed to the JSON parser.
        val referrerData = installReferrer1?.let { it1 ->
            it1.substringAfter(utmContentKey)
        }

        if (referrerData != null) {
            // A cheap text check before parsing; a referrer without that substring skips parsing
            // and is only logged.
            val isContainSysId = referrerData.contains("sysId")
            if (isContainSysId) {
                try {
                    val googleDeepData = JsonHelper.fromJson(referrerData, UtmContent::class.java)
                    val source = googleDeepData.source
                    val appSysId = sysId
                    // Attribution is taken only while no sysId is stored; a stored nonzero value
                    // blocks both the overwrite and the launches below. Example: stored 0, source
                    // sysId 7, videoId 12 and bookId 0 stores 7, syncs it if the user is logged
                    // in, and opens video 12.
                    if (appSysId == 0) {
                        sysId = source.sysId
                        KeyValueStore.getDefault().encode("sysId", sysId)
                        if (UserInfoManager.isLoggedIn()) {
                            sysId.toString().let { value ->
                                saveSource(value)
                            }
                        }

                        // The video and book branches are independent, so a source that carries
                        // both ids opens both screens.
                        if (source.videoId != 0) {
                            presenter.getVideoDetail(source.videoId) { it, detail ->
                                openVideoFromUtm(source, this, it, detail)
                            }
                        }

                        // A chapterId of 0 means no chapter, so the book's detail page opens;
                        // otherwise the reader opens at that chapter.
                        if (source.bookId != 0) {
                            if( source.chapterId == 0) {
                                NovelDetailActivity.start(this, source.bookId)
                            } else {
                                ReadActivity.start(this, source.bookId, source.chapterId)
                            }

                        }

                    }
                } catch (e: Exception) {
                    // Any parse or launch failure is only printed, so a malformed referrer leaves
                    // the stored sysId unchanged unless the failure came after the encode call.
                    e.printStackTrace()
                }
            } else {
                Log.d("test", "nono")
            }
        }

        // Runs asynchronously. The deferred link's target URI is preferred and the launching
        // intent's data is the fallback; a null URI still reports an empty deep link.
        com.facebook.applinks.AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            Log.e(
                getLogTag(),
                "onCreate: AppLinkData, targetUri=" + appLinkData?.targetUri + ", data=" + intent?.data +
                        ", action=" + intent?.action
            )
            val uri = appLinkData?.targetUri ?: intent?.data
            handleDeepLink(uri, androidId!!, sysId)
            // Read again because handleDeepLink may have just stored a link's source; the upload
            // then sends whichever value is now stored, including 0.
            sysId = KeyValueStore.getDefault().decodeInt("sysId", 0)
            presenter.uploadSysId(sysId.toString())
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.default_notification_channel_name)
            val descriptionText = getString(R.string.default_notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationManager = getSystemService(NotificationManager::class.java)
            if (notificationManager != null) {
                // The constructor's first argument is the channel id, here the name string, and
                // the second is the description string; creating a channel whose id already exists
                // does not add a duplicate, so repeating this on every onCreate is idempotent.
                val channel = NotificationChannel(name, descriptionText, importance)
                notificationManager.createNotificationChannel(channel)
            }
        }

        // Fetches the messaging token asynchronously; logToken logs it only when the task
        // succeeded.
        com.google.firebase.messaging.FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener { task ->
                logToken(
                    this,
                    task
                )
            }

        // Requests the POST_NOTIFICATIONS permission at runtime on Android 13+.
        requestNotificationPermission()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground; for a logged-in user the profile is fetched
        // again and saved through updateUserInfo.
        MyApplication.getMainManager().refresh()
        if (UserInfoManager.isLoggedIn()) {
            presenter.getUserInfo { userinfo ->
                updateUserInfo(userinfo)
            }
        }
    }

    fun setupTabs(savedInstanceState: Bundle?) {
        val tabTitle =
            resources.getStringArray(
                R.array._string_array_vertical
            )

        binding().viewPager.apply {
            tabList.addAll(
                listOf(
                    TabInfo(
                        getString(R.string.home_book_collection),
                        R.drawable.icon_star_selected,
                        R.drawable.icon_star_default
                    ),
                    TabInfo(
                        getString(R.string.home_book_teleplay),
                        R.drawable.icon_plot_selected,
                        R.drawable.icon_plot_default
                    ),
                    TabInfo(
                        getString(R.string.home_book_minnovel),
                        R.drawable.icon_kind_selected,
                        R.drawable.icon_kind_default
                    ),
                    TabInfo(
                        getString(R.string.home_book_mine),
                        R.drawable.icon_me_selected,
                        R.drawable.icon_me_default
                    ),
                )
            )
            // The adapter receives the lazy fragments list, so all four fragments are instantiated
            // at this point.
            adapter = MainPagerAdapter(
                this@MainActivity,
                fragments
            )
            // Uses the length of that string array as the retention limit, so that many pages on
            // each side of the current one stay attached instead of being recreated.
            offscreenPageLimit = tabTitle.count()
            registerOnPageChangeCallback(pageChangeCallback)
            // Swiping is off; pages change only through tab selection calling setCurrentItem.
            isUserInputEnabled = false
        }

        binding().tabLayout.apply {
            // Exactly four tabs, one per tabList entry. TabLayout selects the first added tab
            // itself, before the listener is attached, so that selection fires no callback.
            for (position in 0..3) {
                addTab(newTab())
                // custom tab
                getTabAt(position)?.customView = createTabView(tabList[position])
            }
            addOnTabSelectedListener(tabSelectedListener)
        }
        // Starts on position 1; selecting it fires the listener, which moves the pager, swaps the
        // icons, tracks an event and unselects tab 0.
        selectTab(1)
    }

    /**
     * Switches the tab's tab_image view between the selected and unselected drawables of tabInfo;
     * a tab without a custom view is ignored.
     */
    fun updateTabIcon(tab: TabLayout.Tab, isSelect: Boolean, tabInfo: TabInfo) {
        if (isSelect) {
            tab.customView?.findViewById<ImageView>(R.id.tab_image)?.setImageResource(tabInfo.selimage_src)
        } else {
            tab.customView?.findViewById<ImageView>(R.id.tab_image)?.setImageResource(tabInfo.nolimage_src)
        }
    }

    //custom tab
    @SuppressLint("InflateParams")
    fun createTabView(tabInfo: TabInfo): View {
        // Inflated with a null parent because TabLayout attaches the view itself once it becomes a
        // tab's custom view.
        val inflater = LayoutInflater.from(applicationContext)
        val tabView = inflater.inflate(R.layout.item_layout_tab, null)

        val tabBinding = DataBindingUtil.bind<TabCustomViewBinding>(tabView)
        tabBinding?.setTabInfo(tabInfo)
        // An empty title hides the icon but keeps its space (INVISIBLE, not GONE); otherwise the
        // icon starts with the unselected drawable.
        if (tabInfo.title == "") {
            tabBinding?.tabIcon?.visibility = View.INVISIBLE
        } else {
            tabBinding?.tabIcon?.visibility = View.VISIBLE
            tabBinding?.tabIcon?.setImageResource(tabInfo.nolimage_src)
        }

        return tabView
    }

    private fun openVideoById(uri: Uri, videoId: Int) {
        // The fetched detail supplies the thumbnail and name that are passed to the player
        // together with the link's optional chapter.
        presenter.getVideoDetail(videoId) { it, detail ->
            openVideoWithChapter(uri, this, videoId, it, detail)
        }
    }

    private fun handleDeepLink(uri: Uri?, androidId: String, sysId: Int) {
        uri?.let {
            // Every call reports the link together with the device's Android id; when there is no
            // link an empty string is reported instead.
            presenter.reportDeepLink(androidId, uri.toString())
            val sysIdStr = uri.getQueryParameter("source")
            // A link's source is stored only when the caller saw no sysId (0); an empty, missing
            // or non-numeric parameter leaves storage unchanged.
            if (sysIdStr != null && sysIdStr.toIntOrNull() != null && sysId == 0) {
                KeyValueStore.getDefault().encode("sysId", sysIdStr.toInt())
                if (UserInfoManager.isLoggedIn()) {
                    saveSource(sysIdStr)
                }
            }
            // Content parameters are handled whether or not the source was stored.
            handleUriParams(uri)
        } ?: run {
            presenter.reportDeepLink(androidId, "")
        }
    }

    private fun openVideoWithChapter(
        uri: Uri,
        activity: MainActivity,
        videoId: Int,
        it: MainActivity,
        detail: VideoDetailInfo
    ) {
        try {
            // Example: chapterId=5 opens the player at chapter 5, while an absent or empty value
            // passes null; a non-numeric value throws NumberFormatException, which is caught, so
            // no player opens.
            val chapterId = uri.getQueryParameter("chapterId")
            if (chapterId != null && chapterId.isNotEmpty()) {
                VideoPlayerActivity.start(
                    activity,
                    videoId,
                    detail.thumb,
                    chapterId.toInt(),
                    detail.name,
                    true
                )
            } else {
                VideoPlayerActivity.start(
                    activity,
                    videoId,
                    detail.thumb,
                    null,
                    detail.name,
                    true
                )
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun openVideoFromUtm(
        utmSource: UtmSource,
        activity: MainActivity,
        it: MainActivity,
        detail: VideoDetailInfo
    ) {
        try {
            // A chapterId of 0 in the referrer means no chapter, so null is passed instead.
            if(utmSource.chapterId == 0) {
                VideoPlayerActivity.start(
                    activity,
                    utmSource.videoId,
                    detail.thumb,
                    null,
                    detail.name,
                    true
                )
            }else {
                VideoPlayerActivity.start(
                    activity,
                    utmSource.videoId,
                    detail.thumb,
                    utmSource.chapterId,
                    detail.name,
                    true
                )

            }


        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }


    private fun openNovelFromUri(uri: Uri, bookId: String) {
        try {
            // A non-numeric bookId throws here and nothing opens. Example: bookId=42&chapterId=3
            // opens the reader at chapter 3, and bookId=42 alone opens the detail page.
            val id = bookId.toInt()
            val chapterId = uri.getQueryParameter("chapterId")
            if (chapterId != null && chapterId.isNotEmpty()) {
                ReadActivity.start(
                    this,
                    id,
                    chapterId.toInt()
                )
            } else {
                NovelDetailActivity.start(this, id)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    private fun logToken(activity: MainActivity, task: Task<String>) {
        // A failed token task is dropped silently; on success the token is formatted into the
        // fcm_token string resource and logged.
        if (!task.isSuccessful) return
        val token = task.result
        val msg = activity.getString(R.string.fcm_token, token)
        val logTag = activity.getLogTag()
        Log.d(logTag, msg)
    }

    private fun updateUserInfo(userInfo: UserInfo?) {
        Log.d("test1", "更新用户数据")
        UserInfoManager.saveUserInfo(userInfo!!)
    }

    private fun onPermissionResult(granted: Boolean) {
    }

    private fun onHomeBannersLoaded(
        homePopupFrequency: Int,
        activity: MainActivity,
        it: MainActivity,
        bannerList: BaseListInfo<HomeBannerInfo>
    ) {
        // A frequency of 0 shows the banners on every load; any other value defers to
        // HomePopupDialog.canShow. showBanners does nothing for an empty list.
        val listItem = bannerList.getItems()
        if (homePopupFrequency == 0) {
            showBanners(listItem!!)
        } else {
            if (HomePopupDialog.canShow()) {
                showBanners(listItem!!)
            }
        }
    }

    fun saveSysId(activity: MainActivity, it: UserInfo) {
        // Stores the sys_id of the user returned by the server, so the local value follows the
        // server's answer rather than the value that was sent.
        KeyValueStore.getDefault().encode("sysId", it.sys_id)
    }

    companion object {
        /**
         * Set in register and not cleared in this class, so getInstance returns the most recently
         * registered activity; JvmStatic exposes the getter as a static method to Java callers.
         */
        var currentInstance: MainActivity? = null

        @JvmStatic
        fun getInstance(): MainActivity? = currentInstance
    }

    val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Keeps the tab strip in step with the pager. Selecting a tab that is already selected
            // only triggers onTabReselected, which is empty, so the two listeners do not loop.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding().tabLayout.getTabAt(position)?.select()
            }
        }

    val tabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Passing false for smoothScroll jumps straight to the page without animating
                // through the pages in between.
                binding().viewPager.setCurrentItem(tab.position, false)
                updateTabIcon(tab, true, tabList[tab.position])
                // Each of the four positions maps to a fixed analytics event name; any other
                // position yields an empty name, which is not tracked.
                val aoUp: String = when (tab.position) {
                    0 -> {
                        "收藏点击量"
                    }

                    1 -> {
                        "短剧点击量"
                    }

                    2 -> {
                        "小说点击量"
                    }

                    3 -> {
                        "我的点击量"
                    }

                    else -> {
                        ""
                    }

                }
                if (aoUp.length > 0) {
                    MyApplication.getEventTracker().trackEvent(aoUp)
                }


            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabIcon(tab, false, tabList[tab.position])
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        }

    fun showBanners(bannerList: List<HomeBannerInfo>) {
        if (bannerList.size > 0) {
            HomePopupDialog.show(
                this,
                bannerList
            )
        }

    }

    private fun loadHomePopup(homePopupFrequency: Int) {
        // The request carries the config's popup frequency through to onHomeBannersLoaded.
        presenter.getHomeBanners { it, bannerList ->
            onHomeBannersLoaded(homePopupFrequency, this, it, bannerList)
        }
    }

    private fun saveSource(sysId: String) {
        // Sends sysId as the user's sysId field to the server; the callback then stores the sys_id
        // of the returned user.
        presenter.modifyUserInfo(
            "sysId",
            sysId
        ) { activity, info ->
            saveSysId(activity, info)
        }
    }

    /**
     * 请求通知权限<br></br>
     * 最低支持版本是Android13
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Asks only when the permission is not already granted; the answer arrives in
                // onPermissionResult.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun handleServiceConfig(activity: MainActivity, config: ServiceConfig?) {
        // The config is saved first; the update dialog and the popup frequency are then both read
        // from the same object.
        ServiceConfigManager.saveServiceConfig(config!!, this)
        config.showUpdateDialog(this)
        loadHomePopup(config.home_popup_frequency)
    }

    private fun handleUriParams(uri: Uri) {
        val bookId = uri.getQueryParameter("bookId")
        val videoId = uri.getQueryParameter("videoId")
        // bookId and videoId are checked independently, so a link that carries both opens a novel
        // screen and a video.
        if (bookId != null && !bookId.isEmpty()) {
            openNovelFromUri(uri, bookId)
        }

        if (videoId != null && videoId.isNotEmpty()) {

            // A non-numeric videoId is skipped silently instead of throwing.
            videoId.toIntOrNull()?.let { openVideoById(uri, it) }
        }
    }

    fun selectTab(position: Int) {
        // When the tab is already selected, select() only fires onTabReselected, so the icon is
        // also set here directly to cover that case.
        binding().tabLayout.getTabAt(position)?.select()
        val tabView = binding().tabLayout.getTabAt(position)?.customView
        val img = tabView?.findViewById<ImageView>(R.id.tab_image)
        img?.setImageResource(tabList[position].selimage_src)

    }
}
