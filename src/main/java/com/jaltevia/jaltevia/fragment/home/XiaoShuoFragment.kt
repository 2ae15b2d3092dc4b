/*
 * Builds the book city home screen: a row of three generated tab buttons drives a swipe-disabled
 * ViewPager2 of one recommend page and two category pages, and a banner, a search button and a
 * floating refresh button sit around it. Tab clicks and page changes feed each other: the
 * RadioGroup listener moves the pager, and the page callback then resizes and recolours the tabs.
 * The companion object holds the handlers, a static reference to the last laid-out instance and
 * the float button, and a shared LiveData. Sign-in runs as a chain: sign list loaded, dialog
 * shown, sign-in requested, coins toasted and user info reloaded.
 */
package com.jaltevia.jaltevia.fragment.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.android.baselib.network.protocol.BaseListInfo
import com.android.baselib.ui.base.BindingFragment
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.HomeChannelInfo
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.fragment.xiaoshuo.CategoryFragment
import com.jaltevia.jaltevia.fragment.xiaoshuo.RecommendFragment
import com.jaltevia.jaltevia.ui.detail.NovelDetailActivity
import com.jaltevia.jaltevia.ui.search.SearchActivity
import storage.KeyValueStore
import app.config.UserInfoManager
import nq.FragmentBookCityBinding
import qq.TabPagerAdapter
import ur.CoinToast as RewardToast
import ur.SignDialog
import xr.BookCityPresenter

/**
 *  @desc : 书城页面
 */
class XiaoShuoFragment : BindingFragment<BookCityPresenter, FragmentBookCityBinding>() {
    // 当前选中的tab
    var selectedTab = -1

    // Fragment 页面切换的数据
    var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Index of the last page reported by onPageSelected.
     */
    var currentPage = 0

    // 切换频道的数据
    var channels: List<HomeChannelInfo> = ArrayList()


    /**
     * ViewPager2 的页面监听回调
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Called on every page change, including those started by onTabChecked, so tab sizes and
        // colours follow the pager rather than the raw click.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val tabGroups = binding.rgTab
            currentPage = position

            // 1) 先把所有 RadioButton 字号设回 16sp
            for (i in 0 until tabGroups.childCount) {
                // The cast assumes the group holds only RadioButtons, which initLayout guarantees
                // by adding nothing else.
                val child = tabGroups.getChildAt(i)
                (child as RadioButton).textSize = 16f
            }

            // 2) 把当前选中的那个字号设为 19sp（可按需调整）
            val currentButton = binding.rgTab[position] as RadioButton
            currentButton.textSize = 19f

            // The recommend page keeps its own initialPage, which becomes the recorded
            // selectedTab; the other pages always record 0.
            if (position == 0) {
                val fragment = fragments[0] as RecommendFragment
                updateTabStyles(fragment.initialPage)
            } else {
                updateTabStyles(0)
            }

        }
    }

    /**
     * RadioGroup 的选中监听
     */
    val checkedChangeListener =
        RadioGroup.OnCheckedChangeListener { group, checkedId ->
            onTabChecked(
                this,
                group,
                checkedId
            )
        }


    companion object {
        /**
         * Set in initLayout, so getInstance throws UninitializedPropertyAccessException if called
         * before any instance has been laid out.
         */
        private lateinit var instance: XiaoShuoFragment

        /**
         * Static so other code can reach the float button; onDestroyView clears it so it does not
         * outlive the view.
         */
        var floatButton: ImageView? = null

        @JvmStatic
        fun getInstance(): XiaoShuoFragment {
            return instance
        }


        /**
         * Set to true by each float button click; observers elsewhere decide what refreshing
         * means.
         */
        var refreshLiveData = MutableLiveData<Boolean>()
        private fun onTabChecked(
            fragment: XiaoShuoFragment,
            group: RadioGroup,
            checkedId: Int
        ) {
            // Maps the checked view to its child position, which equals the pager index because
            // tabs and fragments are added in the same order.
            val checkedView = group.findViewById<View>(checkedId)
            val index = group.indexOfChild(checkedView)
            fragment.binding.viewPager.currentItem = index

            // The tag is the event name built in styleTabButton, the tab title plus a fixed
            // suffix.
            val tagHash = checkedView.tag
            if (tagHash != null) {
                MyApplication.getFzArgumentProxy().trackEvent(tagHash.toString())
            }
        }

        private fun onSearchClick(
            fragment: XiaoShuoFragment,
            view: View
        ) {
            val activity = fragment.activity ?: return
            MyApplication.getFzArgumentProxy().trackClick("搜索点击量")
            fragment.startActivity(Intent(activity, SearchActivity::class.java))
        }

        private fun onBannerLoaded(
            fragment: XiaoShuoFragment,
            item: XiaoShuoFragment,
            info: BaseListInfo<HomeBannerInfo>
        ) {
            val items = info.items
            // A null or empty banner list hides the whole banner area.
            if (items == null || items.size <= 0) {
                fragment.binding.bannerContainer.visibility = View.GONE
            } else {
                fragment.binding.bannerClose.visibility = View.VISIBLE
                // Only the first banner is shown; the rest are ignored.
                val homeBannerInfo = items[0] as HomeBannerInfo
                // Glide is skipped when the fragment is detached, but the click listener is still
                // bound.
                if (fragment.context != null) {
                    Glide.with(fragment).load(homeBannerInfo.thumb).into(fragment.binding.bannerImage)
                }
                fragment.binding.bannerImage.setOnClickListener { v ->
                    onBannerClick(
                        fragment,
                        homeBannerInfo,
                        v
                    )
                }
            }
        }

        private fun onBannerClick(
            fragment: XiaoShuoFragment,
            homeBannerInfo: HomeBannerInfo,
            v: View
        ) {
            val activity = fragment.activity
            activity?.let {
                homeBannerInfo.jump(it)
            }
        }

        private fun onSignListLoaded(
            fragment: XiaoShuoFragment,
            item: XiaoShuoFragment,
            info: BaseListInfo<SignListInfo>
        ) {
            // A null list ends the flow silently; an empty list shows no dialog either.
            val signList = info.items ?: return
            if (signList.size > 0) {
                val activity = fragment.activity ?: return
                SignDialog.show(activity, info.sign_days, signList) { dialog ->
                    requestSignReward(fragment, info, signList, dialog)
                }
            }
        }

        private fun requestSignReward(
            fragment: XiaoShuoFragment,
            info: BaseListInfo<SignListInfo>,
            signList: List<*>,
            dialog: SignDialog
        ) {
            // The dialog callback triggers the actual sign-in request; the dialog is closed only
            // once the request succeeds.
            fragment.presenter.signIn { item, info2 ->
                onSignSuccess(
                    info,
                    signList,
                    fragment,
                    dialog,
                    item,
                    info2
                )
            }
        }

        private fun onSignSuccess(
            info: BaseListInfo<SignListInfo>,
            signList: List<*>,
            fragment: XiaoShuoFragment,
            dialog: SignDialog,
            item: XiaoShuoFragment,
            info2: BaseListInfo<SignListInfo>
        ) {
            // Coins come from the entry for the current day: sign_days 0 reads entry 0, and
            // sign_days 3 reads entry 2, so sign_days must not exceed the list size.
            val coins: String = if (info.sign_days == 0) {
                val signListInfo = signList[0] as SignListInfo
                signListInfo.coins
            } else {
                val signListInfo = signList[info.sign_days - 1] as SignListInfo
                signListInfo.coins
            }
            // User info is reloaded so the new coin balance reaches the stored user and the
            // app-wide LiveData.
            fragment.presenter.loadUserInfo { item, info3 ->
                onUserInfoLoaded(
                    fragment,
                    info3
                )
            }
            RewardToast.show(fragment.activity, coins)
            dialog.dismiss()
        }

        private fun onUserInfoLoaded(
            fragment: XiaoShuoFragment,
            info3: UserInfo
        ) {
            // The stored copy and the observable value are both updated, keeping persistent and
            // in-memory state in step.
            UserInfoManager.saveUserInfo(info3)
            MyApplication.instance.getLocalStoreProxy().userInfo.value = info3
        }


        fun onFloatButtonClick(v: View) {
            refreshLiveData.value = true
        }


        private fun onCloseBannerClick(
            fragment: XiaoShuoFragment,
            v: View
        ) {
            fragment.binding.bannerContainer.visibility = View.GONE
        }
    }


    override fun initView() {
        bindClickListeners()

        loadBannerList()

    }


    override fun initLayout() {
        // Publishes this fragment as the static instance before anything else, so getInstance
        // returns the newest view's fragment.
        instance = this


        floatButton = binding.floatImage

        // Tab titles and fragment creation share one index, so tab i always opens page i.
        val tabNames = arrayListOf("推薦", "男頻", "女頻")

        for (index in tabNames.indices) {
            val activity = requireActivity()
            val tabButton = RadioButton(activity)
            styleTabButton(tabButton, tabNames[index])

            binding.rgTab.addView(tabButton)

            when (index) {
                0 -> {
                    fragments.add(RecommendFragment())
                }

                1 -> {
                    val factory = CategoryFragment.factory
                    fragments.add(factory.newInstance(1))
                }

                2 -> {
                    val factory = CategoryFragment.factory
                    fragments.add(factory.newInstance(2))
                }

            }
        }


        // The saved choice is keyed per user id; 0 is the fallback when nothing was saved.
        val frequency = KeyValueStore.getDefault().decodeInt(
            UserInfoManager.getUserId() + "sel_frequency",
            0
        )  // 默认从推荐开始
        var tabPos = 0
        // Without a break the last matching channel wins; with an empty channel list tabPos stays
        // 0.
        for (k in channels.indices) {
            if (channels[k].channel_type == frequency) {
                tabPos = k
            }
        }
        // Both listeners are registered before the adapter and the performClick, so the initial
        // selection runs through the normal tab-to-page path.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        binding.rgTab.setOnCheckedChangeListener(checkedChangeListener)
        val activity = requireActivity()
        binding.viewPager.adapter = TabPagerAdapter(activity, fragments)
        // Keeps all three pages alive so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Swiping is disabled, so pages change only through the tab buttons.
        binding.viewPager.isUserInputEnabled = false
        // Checking the RadioButton fires onTabChecked, which also records the tab click event,
        // then the current item is set directly as well.
        binding.rgTab.getChildAt(tabPos).performClick()
        binding.viewPager.currentItem = tabPos

        // A stored non-zero book id opens that book's detail page once per user.
        val bookId = KeyValueStore.getDefault().decodeInt(
            UserInfoManager.getUserId() + "first_must_read_bookid",
            0
        )
        if (bookId != 0) {
            // The key is reset to 0 before navigating, so the book is not opened again on the next
            // layout.
            KeyValueStore.getDefault().encode(UserInfoManager.getUserId() + "first_must_read_bookid", 0)
            NovelDetailActivity.start(this.activity, bookId)
        }
    }


    /**
     * Runs once from initView; the result either hides the banner area or fills it with the first
     * banner.
     */
    fun loadBannerList() {
        presenter.loadHomeList { item, info ->
            onBannerLoaded(
                this@XiaoShuoFragment,
                item,
                info
            )
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_book_city
    }

    fun styleTabButton(tabButton: RadioButton, title: String) {
        val sb = StringBuilder().apply {
            append(title)
            append(" 点击量")
        }
        // The tag doubles as the analytics event name read in onTabChecked.
        tabButton.tag = sb.toString()
        val background: Drawable = ColorDrawable(Color.TRANSPARENT)
        tabButton.text = title
        // A transparent button drawable hides the radio circle so only the text shows.
        tabButton.setButtonDrawable(background)
        tabButton.gravity = Gravity.CENTER
        tabButton.setPadding(30, 20, 30, 20)
        // The 20sp start size lasts only until the first onPageSelected sets 16sp or 19sp.
        tabButton.textSize = 20f
    }

    fun bindClickListeners() {
        binding.searchButton.setOnClickListener {
            onSearchClick(this, it)
        }
        binding.floatImage.setOnClickListener {
            onFloatButtonClick(it)
        }
        binding.bannerClose.setOnClickListener {
            onCloseBannerClick(this, it)
        }
    }

    /**
     * 记录选中索引，并按选中状态更新导航条样式
     * 选中状态下，文字颜色调整为 c_0da680 并加粗；
     * 未选中状态下，文字颜色设为 c_1c1a1e。
     */
    fun updateTabStyles(index: Int = 0) {
        // Colour and weight come from each button's checked state, not from index; index is only
        // recorded in selectedTab.
        selectedTab = index
        val tabGroup = binding.rgTab
        for (i in 0 until tabGroup.childCount) {
            val tab = tabGroup.getChildAt(i) as RadioButton
            if (tab.isChecked) {
                // 选中状态，文字颜色设为青绿色
                tab.setTextColor(resources.getColor(R.color.c_0da680))
                if (tab.textSize < 16) {
                }
                // 加粗显示
                tab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                // 未选中状态，恢复默认的字体颜色
                tab.setTextColor(resources.getColor(R.color.c_1c1a1e))
                tab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    /**
     * Unlike initLayout this stops at the first match, and an unknown type falls back to tab 0.
     */
    fun selectChannelByType(type: Int) {
        var index = 0
        for (i in channels.indices) {
            if (channels[i].channel_type == type) {
                index = i
                break
            }
        }

        // The safe call skips the click when index is past the tab count.
        binding.rgTab.getChildAt(index)?.performClick()
    }


    override fun onResume() {
        super.onResume()

        // Sent on every resume, so returning to the screen counts again.
        MyApplication.getFzArgumentProxy().trackEvent("书城总曝光量")
    }

    /**
     * 请求签到信息
     */
    fun requestSignStatus() {
        // The sign list is fetched only when the dialog is allowed to appear.
        if (SignDialog.canShow()) {
            presenter.loadSignList { item, info ->
                onSignListLoaded(
                    this,
                    item,
                    info
                )
            }
        }
    }


    override fun onDestroyView() {
        // Clears the static reference before the view is torn down so the image view is not kept
        // after the fragment's view is gone.
        floatButton = null
        super.onDestroyView()
    }
}
