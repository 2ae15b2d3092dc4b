/*
 * Runs a paged novel reader: it reads the book and chapter from the launching intent, builds a
 * page presenter from the page view, and reopens the chapter at the progress saved in the
 * key-value store. The page presenter reports chapter, page and battery events back here; these
 * callbacks save progress, move the seek bar and show a pay panel when a chapter is locked.
 * Purchases, bookshelf changes, bookmarks and reading records go through the inherited request
 * presenter, and its callbacks refresh the screen. State is shared across these paths in
 * chapterId, currentChapter, isFree, autoPayMode and pendingRecharge. initData depends on
 * chapterId and novelId, which initView sets from the intent.
 */
package com.jaltevia.jaltevia.ui.read

import adapter.ReadMenuAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ListPopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.view.get
import app.api.NovelPurchaseRequests
import pay.BaseBindingActivity
import reader.ui.ReadChapterFragment
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.entity.AutoPayChapter
import com.jaltevia.jaltevia.entity.BuyPercent
import com.jaltevia.jaltevia.entity.NumInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.ui.JinBiActivity
import com.jaltevia.jaltevia.ui.ReadEndActivity
import com.jaltevia.jaltevia.ui.VipActivity
import com.jaltevia.jaltevia.ui.comment.CommentActivity
import com.jaltevia.jaltevia.ui.comment.ReportActivity
import com.jaltevia.jaltevia.ui.detail.NovelDetailActivity
import com.jaltevia.jaltevia.ui.view.read.PageView
import app.config.ServiceConfigManager
import app.config.UserInfoManager
import app.databinding.*
import app.dialog.BuyPercentDialog
import app.dialog.BuyPercentDialog2
import app.dialog.ChoiceDialog
import app.dialog.ChoiceDialog2
import app.dialog.ChoiceListener
import utils.DisplayUtils
import kotlin.math.max
import page.LocalReadPresenter
import page.ReadConfig
import page.ReadPresenter
import utils.DisplayUtils as ScreenUtils
import page.SettingsDialog
import app.base.NovelListAdapter
import statusbar.StatusBarUtils
import storage.KeyValueStore
import toast.ToastUtils
import util.SystemUi
import util.ThemeHelper
import utils.dpToPx

/**
 * Two presenters are in play: the inherited presenter makes the network requests, and
 * readPresenter lays out and turns pages. Both must be kept apart when changing purchase or paging
 * code.
 */
class ReadActivity :
    BaseBindingActivity<NovelPurchaseRequests<ReadActivity>, ReadPageBaseBinding>(R.layout.activity_read) {

    /**
     * Created in initView and replaced by a fresh instance each time the settings button opens it.
     * onBackPressed dereferences it with !!, so it must exist before the first back press.
     */
    var settingsDialog: SettingsDialog? = null
    /**
     * Zero means no chapter was given, and initData then closes the reader. onChapterChanged
     * overwrites it, so purchases, reports and records always target the chapter on screen.
     */
    var chapterId = 0

    /**
     * Built on first access with the chapterId of that moment. showReadFragment resets the book
     * and chapter on this same instance before each display, so that first value does not persist.
     */
    val viewModel: ReadChapterFragment by lazy {
        createViewModel()
    }

    /**
     * Both are filled by loadPurchasableStatus. The userInfo observer treats canBuyNum and
     * unitPrice both at zero as not loaded yet and asks again.
     */
    var canBuyNum = 0
    var unitPrice = 0
    /**
     * Price of the locked chapter on screen, set by updateCoinState and compared with the balance
     * in onConfirmBuyClick.
     */
    var chapterCoins = 0
    /**
     * 1 marks the book as free. It is set asynchronously by loadUnlockedState, so chapters opened
     * before that reply arrives see 0.
     */
    var isFree = 0

    private fun createViewModel(): ReadChapterFragment {
        return ReadChapterFragment.newInstance(chapterId, chapterAdapterListener)
    }
    /**
     * Set when the user leaves to top up or to buy VIP. The next userInfo emission acts on it and
     * then clears it.
     */
    var pendingRecharge = false
    /**
     * Mirrors the current chapter's bookmark flag, and addBookmark returns early while it is true.
     */
    var bookmarked = false
    var goFromBookshelf = false
    var menuPopup: ListPopupWindow? = null
    var menuAdapter: ReadMenuAdapter? = null
    private var topEnterAnim: Animation? = null
    private var topExitAnim: Animation? = null
    private var bottomEnterAnim: Animation? = null
    private var bottomExitAnim: Animation? = null
    /**
     * Chooses the bottom panel that toggleMenu animates: the auto-pager panel when true, the
     * normal bottom menu otherwise.
     */
    var autoPagerMenu = false
    var currentChapter: BookChapter? = null
    /**
     * Set in initView. reportReadDuration measures the session from this value to readEndTime.
     */
    var readStartTime = 0L
    var readEndTime = 0L
    /**
     * Stops the end page from being started twice from repeated last-page callbacks. onResume
     * clears it so the end page can open again after returning.
     */
    var endPageOpened = false
    var lastReadTime = 0L
    /**
     * Created in initView and nulled in onDestroy, so every use goes through a safe call.
     */
    var readPresenter: ReadPresenter? = null
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * 1 means auto purchase is on and 2 means off. initState picks the starting value, and
     * refreshAfterPay re-sends it to the server when it is 1.
     */
    var autoPayMode = 2
    /**
     * Decides the add or remove label on the shelf button, and whether back leaves directly or
     * first offers to add the book.
     */
    var inBookshelf = true
    /**
     * Filled once by initMenuPopup; the order of its entries fixes the positions handled in the
     * popup click listener.
     */
    var menuItems = ArrayList<String>()
    var novelId = 1
    /**
     * Kept between 15 and 30 by the size buttons, with 20 as the reset value.
     */
    var fontSize = 20
    /**
     * Matched by view id. An excluded ViewGroup is skipped together with all its children, because
     * collectTextViews never recurses into it.
     */
    var excludedViewIds: MutableList<Int> = ArrayList()
    /**
     * Filled once from the layout tree. applyThemeColors recolors all of them in one pass.
     */
    val textViews = mutableListOf<TextView>()
    /**
     * Receives clicks from the contents fragment built by createViewModel.
     */
    val chapterAdapterListener = object : NovelListAdapter.OnItemClickListener<BookChapter> {
        override fun onItemClick(view: View, data: BookChapter, position: Int) {
            // Position -1 signals a bookmark removal rather than a chapter pick. Only a
            // LocalReadPresenter handles it, and only when the found chapter is the one on screen
            // is the flag cleared so the menu shows unbookmarked.
            if (position == -1) {
                readPresenter?.let { presenter ->
                    when (presenter) {
                        is LocalReadPresenter -> {
                            val chapter = presenter.findChapter(data.id)
                            if (chapter != null && currentChapter == chapter) {
                                chapter._is_bookmark = 0
                                updateBookmarkState(chapter)
                            }
                        }

                    }
                }
                return
            }
            // Opens the chosen chapter at its saved progress, then pops the back stack entry
            // pushed by showReadFragment to close the contents list.
            jumpToChapter(data.id, data.progress)
            supportFragmentManager.popBackStack()
        }

    }
    /**
     * Handed to SettingsDialog. Setting autoPagerMenu makes the next toggleMenu show the
     * auto-pager panel instead of the bottom menu, and the current fontSize is reapplied to the
     * pages.
     */
    val menuClickListener = View.OnClickListener {
        autoPagerMenu = true
        settingsDialog?.dismiss()
        readPresenter?.updateFontSize(fontSize)
    }

    /**
     * Registered in initView and unregistered in onDestroy. It forwards the battery level (0 if
     * the extra is missing) and minute ticks so the page presenter can redraw its status line.
     * Android delivers ACTION_TIME_TICK only to receivers registered at runtime like this one.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                Intent.ACTION_BATTERY_CHANGED -> {
                    val level = intent.getIntExtra("level", 0)
                    readPresenter?.onBatteryChanged(level)
                }

                Intent.ACTION_TIME_TICK -> {
                    readPresenter?.onTimeTick()
                }
            }
        }
    }

    /**
     * Restores the reading position. The saved progress is used only when the stored chapter id
     * equals the requested one. For example, stored chapter 305 with progress 40 and opening 305
     * gives index 40, while opening 306 gives 0. The stored value is the percentage written by
     * onPageProgress.
     */
    override fun initData() {
        if (chapterId == 0) {
            finish()
            ToastUtils.show(" error  bookId $novelId chapterId $chapterId")
            return
        }
        val index = KeyValueStore.getDefault()?.let {
            if (it.getInt(UserInfoManager.userId + novelId + " chapterId", 0) == chapterId) {
                KeyValueStore.getDefault()?.getInt(
                    UserInfoManager.userId + novelId + " chapterReadProgress", 0
                ) ?: 0
            } else {
                0
            }
        } ?: 0
        jumpToChapter(chapterId, index)

        // Caches how many chapters can be bought and their unit price, for the check in the
        // userInfo observer.
        presenter.loadPurchasableStatus(novelId) { info ->
            canBuyNum = info.can_buy_num
            unitPrice = info.unit_price
        }

        presenter.loadUnlockedState(novelId) { _, info ->
            isFree = info.is_free()
        }
        // A batch purchase made elsewhere sets this flag. The observer reloads, then resets the
        // flag to false, because LiveData replays its latest value to each new observer and would
        // otherwise trigger another reload.
        val isBatchPay = MyApplication.instance.dataViewModel.isBatchPay
        isBatchPay.observe(this) {
            if (it) {
                Log.e("xxxx", "pay batch")
                refreshAfterPay()
                MyApplication.instance.dataViewModel.isBatchPay.value = false
            }
        }
    }

    var vipType = 1

    /**
     * Reads the launch extras and sets up the window, the presenter, the dialogs and the
     * receivers. chapterId and novelId must be read here before initPageViews and the presenter
     * setup that follow.
     */
    override fun initView() {
        readStartTime = System.currentTimeMillis()
        inBookshelf = intent.getBooleanExtra("is_bookshelf", false)
        goFromBookshelf = intent.getBooleanExtra("is_go_from_bookshelf", false)
        Log.d("test", "1=$inBookshelf" + ", 2=" + goFromBookshelf)

        novelId = intent.getIntExtra("novel_id", 1)
        vipType = intent.getIntExtra("vip_type", 1)
        val bookName = intent.getStringExtra("BOOK_NAME")
        chapterId = intent.getIntExtra("chapter_id", 0)
        initPageViews()
        // The first-read overlay appears once per user: the flag is written false right after it
        // is read.
        KeyValueStore.getDefault()?.also {
            val isFirstRead = it.getBoolean(UserInfoManager.userId + "is_first_read", true)
            if (isFirstRead) {
                binding.readFirstLayout.visibility = View.VISIBLE
            }
            it.putBoolean(UserInfoManager.userId + "is_first_read", false)
        }
        bookName?.let {
            binding.readTvTitle.text = it
        }
        // Values other than 1 and 2 leave the pay button text as the layout defines it.
        when (vipType) {
            1 -> {
                binding.tvPayVip.text = getString(R.string.read_need_vip)
            }

            2 -> {
                binding.tvPayVip.text = getString(R.string.purchased_this_chapter)
            }
        }
        // The language flag from isSpecialLangBook is passed when the presenter is built, and the
        // settings dialog gets this same presenter.
        readPresenter = binding.readPvPage.createPresenter(isSpecialLangBook())
        settingsDialog = SettingsDialog(this, readPresenter, menuClickListener)
        registerReceiver(batteryReceiver, IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_TIME_TICK)
        })
        val config = ReadConfig.get()
        if (config.isImmersive) {
            StatusBarUtils.applyTransparent(this)
        } else {
            StatusBarUtils.applyColor(this, config.statusBarColor)
        }
        // A SCREEN_DIM wake lock keeps the screen on while reading. onResume acquires it and
        // onPause releases it, so it is held only while the reader is in front.
        wakeLock = (getSystemService(POWER_SERVICE) as PowerManager)
            .newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "ireader:keep bright")
        applyLayoutPadding()
        initMenuPopup()
        // Deferred with post, so the menus are hidden and system UI is cleared after the current
        // setup finishes rather than during it.
        binding.readPvPage.post {
            dismissMenuOrHide()
        }
        // On Android P and later, content may draw into the short-edge cutout. The cutout's top
        // inset goes to the presenter so it can offset its drawing, and the bottom system inset
        // lifts both bottom panels above the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
            binding.readPvPage.setOnApplyWindowInsetsListener { _, insets ->
                val cutout = insets.displayCutout
                cutout?.let {
                    val notchHeight = it.safeInsetTop
                    readPresenter?.safeInsetTop = notchHeight
                    binding.readPvPage.invalidate()
                }
                val navHeight = insets.systemWindowInsetBottom
                applyNavigationInset(navHeight)
                // Consuming the insets stops them from being passed further down the view tree.
                insets.consumeSystemWindowInsets()
            }
        }
    }

    private fun openReadEndPage() {
        if (endPageOpened) return
        endPageOpened = true
        val intent = Intent(this, ReadEndActivity::class.java).apply {
            putExtra("novel_id", novelId)
            putExtra("chapter_id", chapterId)
        }
        startActivity(intent)
    }

    /**
     * Returns true when it closed the top menu or the settings dialog. The page view's touch
     * listener returns the negation, so a tap that only closes a menu reports false. System UI is
     * hidden in every case.
     */
    private fun dismissMenuOrHide(): Boolean {
        hideSystemUi()
        if (binding.readAblTopMenu.visibility == View.VISIBLE) {
            toggleMenu(true)
            return true
        }
        if (settingsDialog?.isShowing == true) {
            settingsDialog?.dismiss()
            return true
        }
        return false
    }

    fun hideSystemUi() {
        SystemUi.hide(this)
    }

    /**
     * Loads the menu animations once, using topEnterAnim as the loaded marker. Both exit
     * animations are forced to 200 ms.
     */
    fun loadMenuAnimations() {
        if (topEnterAnim != null) return
        topEnterAnim = AnimationUtils.loadAnimation(this, R.anim.reader_top_menu_enter)
        topExitAnim = AnimationUtils.loadAnimation(this, R.anim.reader_top_menu_exit)
        bottomEnterAnim = AnimationUtils.loadAnimation(this, R.anim.reader_bottom_menu_enter)
        bottomExitAnim = AnimationUtils.loadAnimation(this, R.anim.reader_bottom_menu_exit)
        topExitAnim?.duration = 200L
        bottomExitAnim?.duration = 200L
    }

    /**
     * Builds the overflow menu in one of two layouts. With downloads disabled, positions are 0
     * bookmark and 1 report; otherwise they are 0 download, 1 bookmark and 2 report. Items are
     * appended to menuItems, so this must run only once.
     */
    fun initMenuPopup() {
        val isDownloadDisabled: Boolean = if (ServiceConfigManager.isDownloadDisabled) {
            menuItems.add(resources.getString(R.string.bookmarks))
            menuItems.add(resources.getString(R.string.report))
            true
        } else {
            menuItems.add(resources.getString(R.string.download))
            menuItems.add(resources.getString(R.string.bookmarks))
            menuItems.add(resources.getString(R.string.report))
            false
        }

        // When activity is null no popup is created, and the later safe calls on menuPopup do
        // nothing.
        val popup = activity?.let { ListPopupWindow(it) }
        menuPopup = popup
        popup?.setBackgroundDrawable(null)
        // The popup is 154 dp wide and shifted 95 dp left of menuAnchor.
        menuPopup?.width = DisplayUtils.dpToPx(activity, 154f)
        menuPopup?.horizontalOffset = DisplayUtils.dpToPx(activity, -95f)
        val adapter = ReadMenuAdapter(this, menuItems, isDownloadDisabled)
        menuAdapter = adapter
        menuPopup?.setAdapter(adapter)
        menuPopup?.anchorView = binding.menuAnchor
        // A modal popup takes focus, so a touch outside it dismisses it instead of reaching the
        // page.
        menuPopup?.isModal = true
        menuPopup?.setOnItemClickListener { _, _, position, _ ->
            if (isDownloadDisabled) {
                when (position) {
                    0 -> addBookmark()
                    1 -> ReportActivity.start(
                        this,
                        chapterId, type = 3
                    )
                }
            } else {
                when (position) {
                    0 -> {
                        MyApplication.analytics.logEvent("下载点击量")
                        // Download requires a login. The fresh purchasable status is fed straight
                        // into the buy dialog.
                        if (UserInfoManager.isLoggedIn) {
                            presenter.loadPurchasableStatus(novelId) { info -> showBuyDialog(info) }
                        } else {
                            showLogin()
                        }
                    }

                    1 -> addBookmark()
                    2 -> ReportActivity.start(
                        this,
                        chapterId, type = 3
                    )
                }
            }
            // The popup is closed after any item, including positions that match no branch.
            menuPopup?.dismiss()
        }
    }

    /**
     * Pads the top menu by the status bar height and sets both bottom panels' margins to the
     * navigation bar height. The height is converted px to dp and back, so 126 px at density 3
     * becomes 42 dp and then 126 px. On P and later, applyNavigationInset overwrites these margins
     * with the real inset.
     */
    fun applyLayoutPadding() {
        binding.readAblTopMenu.setPadding(
            0, ScreenUtils.statusBarHeight(), 0, 0
        )
        val navHeightDp =
            ScreenUtils.pxToDp(ScreenUtils.navigationBarHeight())
        (binding.autoPagerMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = navHeightDp.dpToPx()
        }
        (binding.readLlBottomMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = navHeightDp.dpToPx()
        }
    }
    /**
     * A stored book with a nonzero lang_type decides: 2 gives true, and any other nonzero value
     * gives false. If the book is missing or its type is 0, the string resource lang_ids equal to
     * "2" decides.
     */
    fun isSpecialLangBook(): Boolean {
        val book = MyApplication.instance.dataViewModel.bookRepository.getBook(novelId)
        return if (book != null && book.lang_type != 0) {
            book.lang_type == 2
        } else {
            getString(R.string.lang_ids) == "2"
        }
    }
    /**
     * progress defaults to 0, the start of the chapter.
     */
    fun jumpToChapter(chapterId: Int, progress: Int = 0) {
        readPresenter?.openChapter(chapterId, progress)
    }
    fun initPageViews() {
        // These views get their text color individually in applyThemeColors
        excludedViewIds.add(binding.readFirstLayout.id)
        excludedViewIds.add(binding.tvPayCoins.id)
        excludedViewIds.add(binding.tvPayVip.id)
        excludedViewIds.add(binding.tvBatchPay.id)
        excludedViewIds.add(binding.tvPayBalance.id)
        excludedViewIds.add(binding.tvAuto.id)
        excludedViewIds.add(binding.tvPayTip.id)
        collectTextViews(binding.layout)
    }

    /**
     * Depth-first walk of the tree. Any TextView subclass counts as a TextView, and recursion only
     * continues into ViewGroups that are not excluded.
     */
    private fun collectTextViews(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup[i]
            if (excludedViewIds.contains(child.id)) continue
            if (child is TextView) {
                textViews.add(child)
            } else if (child is ViewGroup) {
                collectTextViews(child)
            }
        }
    }

    /**
     * Despite their view names, these buttons change fontSize, and the speed view shows its value.
     */
    fun bindMenuClicks() {
        binding.tvStopAutoPager.setOnClickListener { onStopAutoPagerClick(it) }
        binding.speedUp.setOnClickListener { onFontSizeUpClick(it) }
        binding.slowDown.setOnClickListener { onFontSizeDownClick(it) }
        binding.speedDefault.setOnClickListener { onFontSizeResetClick(it) }
    }

    /**
     * Replaces the contents of shelfContainer with the shared fragment and adds it to the back
     * stack, tagged with the class's simple name. Back or a chapter pick in chapterAdapterListener
     * removes it again.
     */
    fun showReadFragment() {
        val fragment = viewModel
        val tag = fragment.javaClass.simpleName

        fragment.bookId = novelId
        fragment.chapterIndex = chapterId
        supportFragmentManager.beginTransaction()
            .replace(R.id.shelfContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /**
     * Confirming sets pendingRecharge so the userInfo observer re-checks the chapter when the user
     * returns. Cancelling closes the reader.
     */
    fun showRechargeDialog() {
        ChoiceDialog.show(this, object : ChoiceListener {
            override fun onConfirm() {
                pendingRecharge = true
                MyApplication.analytics.trackEvent("书币不足弹窗-去充值点击量")
                JinBiActivity.start(activity, novelId, chapterId)
            }

            override fun onCancel() {
                finish()
            }
        })
    }

    /**
     * Choice "0" leaves. Choice "1" adds the book to the shelf, refreshes the shelf and leaves
     * only after the server replies. Any other value does nothing.
     */
    fun showExitConfirm() {
        ChoiceDialog2.showDialog(this) { choice ->
            when (choice) {
                "0" -> finish()
                "1" -> presenter.addToLibrary(novelId, chapterId) { _, _ ->
                    inBookshelf = true
                    MyApplication.instance.dataViewModel.isRefreashBookShelf.value = true
                    updateAddShelfButton()
                    ToastUtils.show(getString(R.string.add_to_shelf_toast))
                    finish()
                }
            }
        }
    }

    /**
     * Only a status of "success" reloads the chapter, but the server's desc is shown as a toast
     * whatever the outcome.
     */
    fun buyCurrentChapter() {
        presenter.purchaseSingleChapter(chapterId) { _, callback ->
            if (callback.status == "success") {
                refreshAfterPay()
            }
            ToastUtils.showToast(callback.desc)
        }
    }

    private fun refreshReadState() {
        applyThemeColors()
    }

    /**
     * Duration is in whole minutes by integer division, so 150 000 ms gives 2 and 59 s gives 0,
     * and nothing is sent. Start and end times are sent in seconds. Guests report nothing.
     */
    fun reportReadDuration() {
        if (UserInfoManager.isLoggedIn) {
            readEndTime = System.currentTimeMillis()
            val duration = (readEndTime - readStartTime) / 1000 / 60
            if (duration >= 1) {
                presenter.reportReadingDuration(
                    chapterId, novelId, duration, readStartTime / 1000, readEndTime / 1000
                ) { _, _ -> }
            }
        }
    }

    /**
     * Applies the bulk text color to every collected TextView, then gives the excluded pay views
     * and the menu icons their own colors. With no readPresenter only the shelf button is updated.
     * updateAddShelfButton runs last because its icon also depends on night mode.
     */
    private fun applyThemeColors() {
        readPresenter?.let { pagePresenter ->
            val isNightMode = pagePresenter.isNightMode
            viewModel.applyNightMode(isNightMode)
            val textColor = if (isNightMode) {
                resources.getColor(R.color.night_mode_text_config)
            } else {
                resources.getColor(R.color.day_mode_text_config)
            }
            textViews.forEach { it.setTextColor(textColor) }
            menuAdapter?.setNightMode(isNightMode)
            if (isNightMode) {

                binding.seekBar.progressDrawable = resources.getDrawable(R.drawable.page_seek_bar_on)
                binding.seekBar.thumb = resources.getDrawable(R.drawable.page_thumb_seek_bar_on)
                ThemeHelper.apply(1)
                binding.imgGoDetail.setImageResource(R.mipmap.read_page_icon_rightjinru_dark)
                binding.imgPop.setImageResource(R.mipmap.read_page_icon_miaojian_dark)
                binding.tvPayTip.setTextColor(resources.getColor(R.color.day_mode_text_config))
                binding.tvPayBalance.setTextColor(resources.getColor(R.color.day_mode_text_config))
                binding.tvAuto.setTextColor(resources.getColor(R.color.day_mode_text_config))
                binding.tvPayCoins.setTextColor(resources.getColor(R.color.read_pay_color_night))
                binding.tvPayVip.setTextColor(resources.getColor(R.color.color_theme_night))
                binding.tvBatchPay.setTextColor(resources.getColor(R.color.color_theme_night))
                binding.tvPayCoins.setBackgroundResource(R.drawable.pay_coins_bg_night)
                binding.tvPayVip.setBackgroundResource(R.drawable.batch_pay_bg_night)
                binding.tvBatchPay.setBackgroundResource(R.drawable.batch_pay_bg_night)
                binding.imgAutoClose.setImageResource(R.mipmap.read_page_icon_close_night)
                binding.imgAutoOpen.setImageResource(R.mipmap.read_page_icon_ok_night)
                binding.speed.setTextColor(resources.getColor(R.color.card_bg_night))
                binding.slowDown.setTextColor(resources.getColor(R.color.card_bg_night))
                binding.speedUp.setTextColor(resources.getColor(R.color.card_bg_night))
                binding.slowDown.setBackgroundResource(R.drawable.speed_bg_night)
                binding.speedUp.setBackgroundResource(R.drawable.speed_up_bg_night)
                binding.speed.setBackgroundResource(R.color.normal_text_color_night)
                binding.ivBack.setImageResource(R.mipmap.read_page_icon_jiantou_dark)
                binding.autoPagerMenu.setBackgroundColor(resources.getColor(R.color.ic_title_bg_night))
                binding.readAblTopMenu.setBackgroundColor(resources.getColor(R.color.ic_title_bg_night))
                binding.readLlBottomMenu.setBackgroundColor(resources.getColor(R.color.ic_title_bg_night))
                binding.readTvNightMode.text = getString(R.string.text_open_bg_night)
                binding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(
                    null, resources.getDrawable(R.mipmap.read_page_icon_biaoti_night), null, null
                )
                binding.readTvCategory.setCompoundDrawablesWithIntrinsicBounds(
                    null, resources.getDrawable(R.mipmap.read_page_icon_yejian_night), null, null
                )
                binding.readTvSetting.setCompoundDrawablesWithIntrinsicBounds(
                    null, resources.getDrawable(R.mipmap.read_page_icon_shezhi_night), null, null
                )
            } else {

                binding.seekBar.progressDrawable = resources.getDrawable(R.drawable.page_seek_bar_off)
                binding.seekBar.thumb = resources.getDrawable(R.drawable.page_thumb_seek_bar_off)
                ThemeHelper.apply(0)
                binding.imgGoDetail.setImageResource(R.mipmap.read_page_icon_rightjinru_light)
                binding.imgPop.setImageResource(R.mipmap.read_page_icon_miaojian_light)
                binding.tvPayTip.setTextColor(resources.getColor(R.color.dinosaur_color))
                binding.tvPayBalance.setTextColor(resources.getColor(R.color.dinosaur_color))
                binding.tvAuto.setTextColor(resources.getColor(R.color.titleTextColor))
                binding.tvPayCoins.setTextColor(resources.getColor(R.color.blue))
                binding.tvPayVip.setTextColor(resources.getColor(R.color.white))
                binding.tvBatchPay.setTextColor(resources.getColor(R.color.white))
                binding.tvPayCoins.setBackgroundResource(R.drawable.pay_coins_bg)
                binding.tvPayVip.setBackgroundResource(R.drawable.batch_pay_bg)
                binding.tvBatchPay.setBackgroundResource(R.drawable.batch_pay_bg)
                binding.imgAutoClose.setImageResource(R.mipmap.read_page_icon_close_light)
                binding.imgAutoOpen.setImageResource(R.mipmap.read_page_icon_ok_light)
                binding.speed.setTextColor(resources.getColor(R.color.gray2))
                binding.slowDown.setTextColor(resources.getColor(R.color.gray2))
                binding.speedUp.setTextColor(resources.getColor(R.color.gray2))
                binding.slowDown.setBackgroundResource(R.drawable.speed_up_light)
                binding.speedUp.setBackgroundResource(R.drawable.speed_up_bg_light)
                binding.speed.setBackgroundResource(R.color.line3)
                binding.ivBack.setImageResource(R.mipmap.chapter_detail_icon_jiantou_light)
                binding.autoPagerMenu.setBackgroundColor(resources.getColor(R.color.white))
                binding.readAblTopMenu.setBackgroundColor(resources.getColor(R.color.white))
                binding.readLlBottomMenu.setBackgroundColor(resources.getColor(R.color.white))
                binding.readTvNightMode.text = getString(R.string.text_open_bg_light)
                binding.readTvNightMode.setCompoundDrawablesWithIntrinsicBounds(
                    null, resources.getDrawable(R.mipmap.read_page_icon_biaoti_light), null, null
                )
                binding.readTvCategory.setCompoundDrawablesWithIntrinsicBounds(
                    null, resources.getDrawable(R.mipmap.read_page_icon_yejian_light), null, null
                )
                binding.readTvSetting.setCompoundDrawablesWithIntrinsicBounds(
                    null, resources.getDrawable(R.mipmap.read_page_icon_shezhi_light), null, null
                )
            }
        }
        updateAddShelfButton()
    }

    /**
     * Keeps the menu adapter and the bookmarked flag in step with the chapter's bookmark state.
     */
    private fun updateBookmarkState(chapter: BookChapter) {
        if (chapter.isAddBookmark()) {
            menuAdapter?.setBookmarked(true)
            bookmarked = true
        } else {
            menuAdapter?.setBookmarked(false)
            bookmarked = false
        }
    }

    /**
     * The reader opens again from its intent; the contents fragments take the book and a
     * listener that no saved state carries, so the system restores none of them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    /**
     * Only the presence of the key is checked; its stored value is ignored.
     */
    override fun initState(savedInstanceState: Bundle?) {
        val kvs = KeyValueStore.getDefault()
        if (kvs.containsKey(UserInfoManager.userId + "open_all_auto_pay")) {
            autoPayMode = 1
        } else {
            autoPayMode = 2
        }
    }

    /**
     * For a locked chapter, it stops auto paging and compares the chapter price with the coin
     * balance parsed from the user info. If the price exceeds the balance, auto purchase (isAuto
     * 1) opens the recharge dialog and anything else shows the pay panel. If the balance covers
     * it, auto purchase buys at once and anything else shows the panel. For example, price 30 and
     * balance 20 with auto on gives the dialog, while balance 50 buys. A readable chapter hides
     * the panel.
     */
    private fun updateCoinState(chapter: BookChapter) {
        if (!chapter.isCanRead()) {
            readPresenter?.stopAutoPage()
            val userInfo = Integer.parseInt(UserInfoManager.userInfo.coins)
            // The per-novel auto flag comes from the local repository; if there is no record it is
            // null, which counts as off.
            val autoPayFlag =
                MyApplication.instance.autoPayChapterRepository.findId(novelId)?.isAuto
            chapterCoins = chapter.coins
            binding.tvPayBalance.text =
                getString(R.string.read_my_balance) + userInfo + getString(R.string.coins)
            binding.tvPayCoins.text =
                getString(R.string.purchase_chapter) + chapterCoins + " " + getString(R.string.coins)
            if (chapterCoins > userInfo) {
                if (autoPayFlag == 1) {
                    showRechargeDialog()
                } else {
                    MyApplication.analytics.trackEvent("充值弹窗曝光")
                    binding.llPay.visibility = View.VISIBLE
                }
            } else {
                if (autoPayFlag == 1) {
                    if (chapterCoins > userInfo) {
                        showRechargeDialog()
                    } else {
                        buyCurrentChapter()
                    }
                } else {
                    binding.llPay.visibility = View.VISIBLE
                }
            }
            return
        }
        binding.llPay.visibility = View.GONE
    }

    /**
     * Called on every chapter change, so the bookmark flag and pay panel always match the chapter
     * on screen.
     */
    fun refreshChapterState(chapter: BookChapter) {
        updateBookmarkState(chapter)
        updateCoinState(chapter)
    }

    /**
     * With the top menu open and not locked, back only closes the menu. With it locked, or with
     * the menu hidden and no settings dialog showing, back leaves directly if the book is on the
     * shelf and otherwise asks whether to add it first. An open settings dialog is dismissed
     * instead.
     */
    override fun onBackPressed() {
        if (binding.readAblTopMenu.visibility == View.VISIBLE) {
            if (!ReadConfig.get().isMenuLocked) {
                toggleMenu(true)
            } else if (inBookshelf) {
                super.onBackPressed()
            } else {
                showExitConfirm()
            }
        } else {
            val dialog = settingsDialog!!
            if (dialog.isShowing) {
                settingsDialog!!.dismiss()
            } else if (inBookshelf) {
                super.onBackPressed()
            } else {
                showExitConfirm()
            }
        }
    }

    /**
     * The receiver must be unregistered here, since it was registered in initView. The duration
     * report uses the request presenter, so it still works after readPresenter is released and
     * nulled.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
        readPresenter?.release()
        readPresenter = null
        reportReadDuration()
    }

    /**
     * Releases the screen wake lock and pauses the page presenter while the reader is hidden.
     */
    override fun onPause() {
        super.onPause()
        wakeLock?.release()
        readPresenter?.onPause()
    }

    /**
     * Re-applies theme colors, because night mode may have changed while another screen was on
     * top.
     */
    override fun onResume() {
        super.onResume()
        wakeLock?.acquire()
        refreshReadState()
        endPageOpened = false
    }

    /**
     * Same margin logic as applyLayoutPadding, but driven by the live inset value.
     */
    fun applyNavigationInset(navigationHeight: Int) {
        val navHeightDp = ScreenUtils.pxToDp(navigationHeight)
        (binding.autoPagerMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = navHeightDp.dpToPx()
        }
        (binding.readLlBottomMenu.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = navHeightDp.dpToPx()
        }
    }

    companion object {
        /**
         * Extra keys must match those read in initView. This path does not set
         * is_go_from_bookshelf, so goFromBookshelf stays false for readers opened here.
         */
        fun start(
            context: Context,
            novelId: Int,
            chapterId: Int,
            bookName: String = "",
            isBookshelf: Boolean = false,
            vipType: Int = 1
        ) {
            Intent(context, ReadActivity::class.java).apply {
                putExtra("chapter_id", chapterId)
                putExtra("BOOK_NAME", bookName)
                putExtra("novel_id", novelId)
                putExtra("is_bookshelf", isBookshelf)
                putExtra("vip_type", vipType)
            }.also { context.startActivity(it) }
        }
    }

    /**
     * Wires up the clicks, observers and presenter callbacks. It relies on readPresenter and
     * settingsDialog already existing, because it attaches listeners to both.
     */
    override fun observeData() {
        bindMenuClicks()
        // Comments open only once the novel detail has loaded, and that detail is passed to
        // CommentActivity.
        binding.readTvComment.setOnClickListener { view ->
            presenter.loadInformation(novelId) { _, detail ->
                CommentActivity.start(this, detail!!)
            }
        }
        val result = MyApplication.instance.dataViewModel.userInfo
        // Runs on each user info update. If purchase info is still unloaded it fetches it. After a
        // recharge or VIP trip, it updates the balance and then either reopens the chapter for a
        // VIP, buys it when auto purchase is on, or shows the pay panel again.
        result.observe(this) {
            if (canBuyNum == 0 && unitPrice == 0) {
                presenter.loadPurchasableStatus(novelId) { info ->
                    canBuyNum = info.can_buy_num
                    unitPrice = info.unit_price
                }
            }
            if (pendingRecharge) {
                ChoiceDialog.dismissCurrent()
                val userInfo = UserInfoManager.userInfo
                binding.tvPayBalance.text =
                    getString(R.string.read_my_balance) + userInfo.coins + getString(R.string.coins)
                if (userInfo.isVip) {
                    binding.llPay.visibility = View.GONE
                    readPresenter?.refresh()
                    jumpToChapter(chapterId)
                } else if (MyApplication.instance.autoPayChapterRepository.findId(novelId)?.isAuto == 1) {
                    binding.llPay.visibility = View.GONE
                    buyCurrentChapter()
                } else {
                    binding.llPay.visibility = View.VISIBLE
                }
                pendingRecharge = false
            }
        }
        binding.readFirstLayout.setOnClickListener { view ->
            view.visibility = View.GONE
        }
        // Opens the detail page only when goFromBookshelf is set; the reader closes in both cases.
        binding.imgGoDetail.setOnClickListener { view ->
            if (goFromBookshelf) {
                NovelDetailActivity.start(this, novelId)
            }
            finish()
        }
        binding.readIvMenu.setOnClickListener { view ->
            menuPopup?.show()
        }
        // Toggles shelf membership. Both branches flip inBookshelf only in the server callback and
        // ask the shelf screen to refresh.
        binding.addBookshelf.setOnClickListener { view ->
            MyApplication.analytics.logEvent("小说阅读页加入书架点击量")
            if (inBookshelf) {
                MyApplication.instance.prefRepository.removeFromBookshelf(
                    this, novelId.toString()
                ) {
                    inBookshelf = false
                    MyApplication.instance.dataViewModel.isRefreashBookShelf.value = true
                    updateAddShelfButton()
                }
            } else {
                presenter.addToLibrary(novelId, chapterId) { _, _ ->
                    inBookshelf = true
                    MyApplication.instance.dataViewModel.isRefreashBookShelf.value = true
                    updateAddShelfButton()
                    ToastUtils.show(getString(R.string.add_to_shelf_toast))
                }
            }
        }
        readPresenter?.setPageListener(object : ReadPresenter.PageListener {
            // The seek bar indexes pages 0 to count-1, so 10 pages give max 9, and 0 pages give
            // max 0 through max(). Page modes 1 and 3 disable seeking. The stored position is
            // reset to the start of the current chapter.
            override fun onChapterCountLoaded(count: Int) {
                binding.seekBar.max = max(0, count - 1)
                binding.seekBar.progress = 0
                if (readPresenter?.pageMode == 1 || readPresenter?.pageMode == 3) {
                    binding.seekBar.isEnabled = false
                } else {
                    binding.seekBar.isEnabled = true
                }
                KeyValueStore.getDefault()?.apply {
                    putInt(UserInfoManager.userId + novelId + " chapterId", chapterId)
                }
                KeyValueStore.getDefault()?.apply {
                    putInt(UserInfoManager.userId + novelId + " chapterReadProgress", 0)
                }
            }

            // Saves progress as a percentage of the seek range. For example, index 3 with max 9
            // gives 3*100/9 = 33. A max of 0 gives 0 and avoids dividing by zero.
            override fun onPageProgress(index: Int) {
                KeyValueStore.getDefault()?.apply {
                    putInt(UserInfoManager.userId + novelId + " chapterId", chapterId)
                }
                val percent = if (binding.seekBar.max > 0) {
                    index * 100 / binding.seekBar.max
                } else {
                    0
                }
                KeyValueStore.getDefault()?.apply {
                    putInt(UserInfoManager.userId + novelId + " chapterReadProgress", percent)
                }
                // Posted, so the seek bar moves on a later pass of the UI queue rather than inside
                // the page callback.
                binding.seekBar.post { binding.seekBar.progress = index }
            }

            // Clicking the stop button leaves auto-pager mode before the end page opens.
            override fun onLastPage() {
                binding.tvStopAutoPager.performClick()
                openReadEndPage()
            }
            override fun isFreeChapter(): Boolean {
                return isFree == 1
            }

            override fun onFirstPage() {
                applyThemeColors()

            }

            // Stamps the free flag onto the chapter before the readability check, then records the
            // read for readable chapters using the sysId stored in the key-value store.
            // currentChapter and chapterId are updated before refreshChapterState, because the pay
            // and bookmark logic reads them.
            override fun onChapterChanged(chapter: BookChapter) {
                val isFreeChapter = isFree == 1
                chapter.isFree = isFreeChapter
                if (chapter.isCanRead()) {
                    val sysId = KeyValueStore.getDefault().getInt("sysId", 0)
                    presenter.recordReadingRecord(sysId.toString(), chapter.id)
                }
                currentChapter = chapter

                chapterId = chapter.id
                Log.e(
                    this@ReadActivity.logTag(),
                    "onChapterChange: $chapterId ${chapter.isCanRead()}"
                )
                refreshChapterState(chapter)
            }
        })

        // Seeks only when the finger lifts, and only if the target differs from the presenter's
        // current progress.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                binding.readLlBottomMenu.visibility
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val target = binding.seekBar.progress
                if (target != readPresenter?.currentProgress) {
                    readPresenter?.seekTo(target)
                }
            }
        })
        // Page turns are handled by the presenter itself; here a center tap toggles the menu.
        binding.readPvPage.setTouchListener(object : PageView.TouchListener {
            override fun cancel() {}
            override fun onTouch(): Boolean {
                return !dismissMenuOrHide()
            }
            override fun onPrevPage() { }
            override fun onCenterClick() {
                toggleMenu(true)
            }
            override fun onNextPage() { }
        })
        binding.readTvCategory.setOnClickListener { onCategoryClick(it) }
        binding.readTvPreChapter.setOnClickListener { onPrevPageClick(it) }
        binding.readTvNextChapter.setOnClickListener { onNextPageClick(it) }
        binding.readTvNightMode.setOnClickListener { onNightModeClick(it) }
        binding.ivBack.setOnClickListener { onBackButtonClick(it) }
        binding.readTvSetting.setOnClickListener { showSettingsDialog(it) }
        settingsDialog?.setOnDismissListener { onSettingsDismissed(it) }
        binding.tvPayCoins.setOnClickListener { onConfirmBuyClick(it) }
        binding.tvPayVip.setOnClickListener { onOpenVipClick(it) }
        binding.tvBatchPay.setOnClickListener { onAutoBuyClick(it) }
        binding.imgAutoClose.setOnClickListener { onAutoPayOnClick(it) }
        binding.imgAutoOpen.setOnClickListener { onAutoPayOffClick(it) }
    }

    /**
     * Hiding applies the exit animations to the top menu and to whichever bottom panel
     * autoPagerMenu selects; hideStatusBar matters only in that branch. Showing applies the enter
     * animations and switches to immersive low-profile mode.
     */
    private fun toggleMenu(hideStatusBar: Boolean) {
        loadMenuAnimations()
        if (binding.readAblTopMenu.visibility == View.VISIBLE) {
            binding.readAblTopMenu.startAnimation(topExitAnim)
            binding.readAblTopMenu.visibility = View.GONE
            if (autoPagerMenu) {
                binding.autoPagerMenu.visibility = View.GONE
                binding.autoPagerMenu.startAnimation(bottomExitAnim)
            } else {
                binding.readLlBottomMenu.visibility = View.GONE
                binding.readLlBottomMenu.startAnimation(bottomExitAnim)
            }
            if (hideStatusBar) hideSystemUi()
        } else {
            if (autoPagerMenu) {
                binding.autoPagerMenu.visibility = View.VISIBLE
                binding.autoPagerMenu.startAnimation(bottomEnterAnim)
            } else {
                binding.readLlBottomMenu.visibility = View.VISIBLE
                binding.readLlBottomMenu.startAnimation(bottomEnterAnim)
            }
            binding.readAblTopMenu.visibility = View.VISIBLE
            binding.readAblTopMenu.startAnimation(topEnterAnim)
            enterFullScreen()
        }
    }
    fun enterFullScreen() { SystemUi.enableImmersive(this); SystemUi.setLowProfile(this) }

    private fun onStopAutoPagerClick(v: View) {
        dismissMenuOrHide()
        autoPagerMenu = false
        readPresenter?.stopAutoPage()
    }

    /**
     * Raises the size by 1 up to 30, showing the value and applying it.
     */
    private fun onFontSizeUpClick(v: View) {
        if (fontSize < 30) { fontSize++; binding.speed.text = fontSize.toString(); readPresenter?.setFontSize(fontSize) }
    }
    /**
     * Lowers the size by 1 down to 15.
     */
    private fun onFontSizeDownClick(v: View) {
        if (fontSize > 15) { fontSize--; binding.speed.text = fontSize.toString(); readPresenter?.setFontSize(fontSize) }
    }
    private fun onFontSizeResetClick(v: View) {
        fontSize = 20; binding.speed.text = fontSize.toString(); readPresenter?.setFontSize(fontSize)
    }

    /**
     * Closes the menu before pushing the contents fragment.
     */
    private fun onCategoryClick(v: View) { toggleMenu(true); showReadFragment() }
    private fun onPrevPageClick(v: View) { readPresenter?.prevPage() }
    private fun onNextPageClick(v: View) { readPresenter?.nextPage() }
    /**
     * Flips the presenter's night mode, then recolors the surrounding UI to match.
     */
    private fun onNightModeClick(v: View) { readPresenter?.let { it.setNightMode(!it.isNightMode) }; applyThemeColors() }
    private fun onBackButtonClick(v: View) { onBackPressed() }
    /**
     * A new dialog is built on every open, bound to the current readPresenter and
     * menuClickListener.
     */
    private fun showSettingsDialog(v: View) { toggleMenu(false); settingsDialog = SettingsDialog(this, readPresenter, menuClickListener); hideSystemUi(); settingsDialog?.show() }
    private fun onSettingsDismissed(it: DialogInterface) { hideSystemUi() }

    /**
     * If the price exceeds the parsed balance, it goes to the recharge page with pendingRecharge
     * set so the return is handled by the userInfo observer. Otherwise it buys at once.
     */
    private fun onConfirmBuyClick(v: View) {
        val coins = UserInfoManager.userInfo.coins
        if (chapterCoins > Integer.parseInt(coins)) {
            pendingRecharge = true
            JinBiActivity.start(activity, novelId, chapterId)
            MyApplication.analytics.trackEvent("充值弹窗充值按钮点击量")
        } else {
            buyCurrentChapter()
            MyApplication.analytics.trackEvent("确认订阅点击量")
        }
    }

    /**
     * pendingRecharge makes the userInfo observer re-evaluate the chapter once VIP status comes
     * back.
     */
    private fun onOpenVipClick(v: View) { MyApplication.analytics.trackEvent("vip弹窗-开通vip点击量"); VipActivity.start(this, novelId, chapterId, vipType = vipType); pendingRecharge = true }
    /**
     * Batch purchase needs a login; the dialog is built from freshly loaded purchase info.
     */
    private fun onAutoBuyClick(v: View) {
        if (UserInfoManager.isLoggedIn) {
            presenter.loadPurchasableStatus(novelId) { info -> showAutoBuyDialog(info) }
        } else { showLogin() }
    }
    /**
     * Turns auto purchase on. The checkmark switches at once, while the local record (1) is
     * written only in the server callback.
     */
    private fun onAutoPayOnClick(v: View) { MyApplication.analytics.trackEvent("自动购买勾选量"); autoPayMode = 1; presenter.loadAutoBuy(novelId, autoPayMode) { _ -> MyApplication.instance.autoPayChapterRepository.insert(AutoPayChapter(novelId, 1)) }; binding.imgAutoOpen.visibility = View.VISIBLE; binding.imgAutoClose.visibility = View.GONE }
    /**
     * Turns auto purchase off, storing 0 locally after the server replies.
     */
    private fun onAutoPayOffClick(v: View) { autoPayMode = 2; presenter.loadAutoBuy(novelId, autoPayMode) { _ -> MyApplication.instance.autoPayChapterRepository.insert(AutoPayChapter(novelId, 0)) }; binding.imgAutoOpen.visibility = View.GONE; binding.imgAutoClose.visibility = View.VISIBLE }

    /**
     * The chapter is marked only if it is still the one on screen when the reply arrives.
     */
    private fun onBookmarkSaved(chapter: Int, info: SimpleReturn) {
        Log.e(this.logTag(), "setListener: $info"); ToastUtils.show(getString(R.string.add_mark_toast))
        val current = currentChapter
        if (current != null && chapter == current.id) { current._is_bookmark = 1; updateBookmarkState(current) }
    }

    private fun onAutoPayChanged(info: SimpleReturn) { MyApplication.instance.autoPayChapterRepository.insert(AutoPayChapter(novelId, 1)) }

    /**
     * The label follows inBookshelf, and in night mode the icon is swapped for its night variant.
     */
    private fun updateAddShelfButton() {
        var text = getString(R.string.add_shelf_text)
        var drawable = resources.getDrawable(R.mipmap.book_detail_icon_dainzan_jiarushujia)
        if (inBookshelf) { text = getString(R.string.remove_shelf_text); drawable = resources.getDrawable(R.mipmap.book_detail_icon_dainzan_yijiarushujia) }
        val isNightMode = readPresenter?.isNightMode == true
        if (isNightMode) {
            drawable = if (inBookshelf) {
                resources.getDrawable(R.mipmap.book_detail_icon_dainzan_yijiarushujia_night)
            } else {
                resources.getDrawable(R.mipmap.book_detail_icon_dainzan_jiarushujia_night)
            }
        }
        binding.addBookshelf.text = text
        binding.addBookshelf.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    }

    /**
     * Does nothing if the chapter is already bookmarked or none is loaded. The presenter's
     * chapterId, lineNumber and topText are sent as the bookmark's position.
     */
    fun addBookmark() {
        if (bookmarked) return
        MyApplication.analytics.logEvent("添加书签点击量")
        if (currentChapter == null) return
        readPresenter?.let { pagePresenter ->
            val chapter = pagePresenter.chapterId
            val bookId = pagePresenter.lineNumber
            val topText = pagePresenter.topText
            presenter.addBookmark(chapter, bookId, topText) { _, info ->
                onBookmarkSaved(
                    chapter,
                    info
                )
            }
        }
    }

    /**
     * Refreshes the pay manager and the presenter, then reopens the current chapter from its
     * start. When auto purchase is on it also re-sends that setting and records it locally.
     */
    fun refreshAfterPay() {
        MyApplication.payManager.refresh()
        readPresenter?.refresh()
        jumpToChapter(chapterId)
        if (autoPayMode == 1) presenter.loadAutoBuy(novelId, autoPayMode) { info -> onAutoPayChanged(info) }
    }

    /**
     * A zero can_buy_num shows a toast and stops. Otherwise each tier is copied with the shared
     * unit price and cap.
     */
    private fun showAutoBuyDialog(numInfo: NumInfo) {
        if (numInfo.can_buy_num == 0) { ToastUtils.showToast(getString(R.string.can_buy_num_o)); return }
        val buyPercentList: MutableList<BuyPercent> = ArrayList()
        for (buyPercent in numInfo.buy_percent) {
            buyPercentList.add(BuyPercent(buyPercent.chapter_num, buyPercent.percent, numInfo.unit_price, numInfo.can_buy_num))
        }
        BuyPercentDialog2.show(this, buyPercentList, novelId, chapterId)
    }

    /**
     * Same as showAutoBuyDialog, except an empty BuyPercent() is appended as the last entry before
     * the dialog is shown.
     */
    private fun showBuyDialog(numInfo: NumInfo) {
        if (numInfo.can_buy_num == 0) { ToastUtils.showToast(getString(R.string.can_buy_num_o)); return }
        val buyPercentList: MutableList<BuyPercent> = ArrayList()
        for (buyPercent in numInfo.buy_percent) {
            buyPercentList.add(BuyPercent(buyPercent.chapter_num, buyPercent.percent, numInfo.unit_price, numInfo.can_buy_num))
        }
        buyPercentList.add(BuyPercent())
        BuyPercentDialog.show(this, buyPercentList, novelId, chapterId)
    }

}
