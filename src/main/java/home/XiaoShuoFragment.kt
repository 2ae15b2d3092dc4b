/*
 * Builds the novel-store home screen: three radio-button tabs each paired with a page in a
 * ViewPager2, a floating banner, a daily sign-in reward flow and a shared back-to-top click
 * signal. Tab clicks and page changes feed each other: a checked tab sets the pager item, and the
 * page callback restyles the tabs, so tab i must stay aligned with fragments[i]. The banner and
 * sign-in steps chain presenter callbacks, each step starting the next one only after its request
 * answers. The companion exposes the live instance, the back-to-top ImageView and one LiveData
 * that child lists observe.
 */
package home

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.api.HomeChannelApi
import app.base.BaseFragment
import com.android.baselib.network.protocol.BaseListInfo
import com.bumptech.glide.Glide
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.HomeChannelInfo
import com.jaltevia.jaltevia.entity.SignListInfo
import com.jaltevia.jaltevia.ui.detail.NovelDetailActivity
import com.jaltevia.jaltevia.ui.search.SearchActivity
import app.config.UserInfoManager
import app.databinding.ProfileBindingBase
import app.dialog.CoinsRewardDialog
import app.dialog.SignInRewardDialog
import kotlin.jvm.JvmStatic
import storage.KeyValueStore
import app.ranking.NovelHomeFragment as ChannelFragment
import app.ranking.RankingFragment as RecommendFragment
import app.bookshelf.TabFragmentAdapter

class XiaoShuoFragment : BaseFragment<HomeChannelApi, ProfileBindingBase>() {
    /**
     * Index of the page last reported by onPageSelected.
     */
    var pageIndex = 0
    /**
     * Filled in tab order by initView, so index i is the page for radio button i and for pager
     * position i.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Set by updateTabStyles: the recommend fragment's tabIndex when page 0 is selected, otherwise
     * 0.
     */
    var selectedType: Int = -1
    /**
     * Holds no entries unless assigned from outside; while empty, both channel lookups fall back
     * to position 0.
     */
    var channels: List<HomeChannelInfo> = arrayListOf()

    companion object {
        // Assigned in initView; reading it before then throws
        // UninitializedPropertyAccessException.
        lateinit var instance: XiaoShuoFragment

        // Cleared in onDestroyView so the companion does not keep the destroyed view's ImageView.
        var clickButton: ImageView? = null
        // Each back-to-top tap sets true. LiveData dispatches every setValue, so observers get
        // every tap even though the value never changes.
        var clickEvent = MutableLiveData<Boolean>()

        // Returns the lateinit instance, so it has the same failure before initView runs.
        @JvmStatic
        fun requireInstance(): XiaoShuoFragment {
            return instance
        }

        /** The back-to-top button's clicks, which the tab's lists observe to scroll to their top. */
        fun refreshEvent(): MutableLiveData<Boolean> = clickEvent

        // Returns the same LiveData as refreshEvent, so observers of either one see the same taps.
        fun scrollTopEvent(): MutableLiveData<Boolean> = clickEvent

        fun backTopButton(): ImageView? = clickButton
    }

    private fun onSearchClick(view: View) {
        val activity = activity
        if (activity != null) {
            MyApplication.instance().event("搜索点击量")
            startActivity(Intent(activity, SearchActivity::class.java))
        }
    }

    private fun postClickEvent(view: View) {
        // setValue must run on the main thread, which a click listener does.
        clickEvent.setValue(true)
    }

    private fun onHideClick(view: View) {
        // hide banner
        getBinding().floatLayout.setVisibility(View.GONE)
    }

    override fun onResume() {
        super.onResume()
        MyApplication.instance().countEvent("书城总曝光量")
        requestSignList()
    }

    override fun initData() {
        bindClicks()
        loadBanner() // 加载banner
    }

    override fun onDestroyView() {
        // Cleared before super so the static reference never outlives the binding.
        clickButton = null
        super.onDestroyView()
    }

    override fun initView() {
        // Published first so callers of requireInstance can reach the fragment while it is still
        // setting up.
        instance = this
        clickButton = getBinding().ivClick
        val titles = arrayListOf("推薦", "男頻", "女頻")
        //初始化标签按钮
        for (i in 0..2) {
            val radioButton = RadioButton(requireActivity())
            val title = titles.get(i)
            styleTabButton(radioButton, title)
            getBinding().rgTab.addView(radioButton)

            when (i) {
                0 -> {
                    val fragment = RecommendFragment()
                    fragments.add(fragment)
                }
                1 -> {
                    val fragment = ChannelFragment.create(1)
                    fragments.add(fragment)
                }
                2 -> {
                    val fragment = ChannelFragment.create(2)
                    fragments.add(fragment)
                }
            }

        }

        // The last channel is saved per user, under the user id joined with a fixed suffix, and
        // defaults to 0.
        val sel_frequency = KeyValueStore.getDefault()
            .decodeInt("${UserInfoManager.userId}" + "sel_frequency", 0)
        var position = 0
        // There is no break, so the last matching channel wins; selectChannel takes the first
        // match instead.
        for (i in channels.indices) {
            val hotChannel: HomeChannelInfo = channels[i]
            if (hotChannel.channel_type == sel_frequency) {
                position = i
            }
        }
        // The callback and listener are attached before the adapter and the click below, so the
        // first selection goes through both of them.
        getBinding().viewPager.registerOnPageChangeCallback(pageChangeCallback)
        getBinding().rgTab.setOnCheckedChangeListener(checkedChangeListener)

        getBinding().viewPager.adapter = TabFragmentAdapter(requireActivity(), fragments)
        // A limit equal to the page count keeps all three pages alive. With swiping turned off,
        // the tabs are the only way to change pages.
        getBinding().viewPager.offscreenPageLimit = fragments.size
        //设置ViewPager无法横向滑动
        getBinding().viewPager.setUserInputEnabled(false)

        //选中上次选择的频道
        getBinding().rgTab.getChildAt(position).performClick()
        // performClick on an unchecked tab already routes through onTabChecked. This call makes
        // sure the pager is on the position even when that tab was already checked.
        getBinding().viewPager.setCurrentItem(position)

        //首次必读跳转
        val first_must_read_bookId = KeyValueStore.getDefault()
            .decodeInt("${UserInfoManager.userId}" + "first_must_read_bookid", 0)
        // The stored book id is reset to 0 before opening the detail page, so the jump happens
        // once per stored id.
        if (first_must_read_bookId != 0) {
            KeyValueStore.getDefault().encode("${UserInfoManager.userId}" + "first_must_read_bookid", 0)
            NovelDetailActivity.start(activity, first_must_read_bookId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_city
    }

    private fun styleTabButton(radioButton: RadioButton, data: String) {
        // onTabChecked sends this tag as the event name, for example "推薦 点击量" for the first tab.
        radioButton.tag = "$data 点击量"
        radioButton.text = data
        radioButton.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
        radioButton.gravity = Gravity.CENTER
        radioButton.setPadding(30, 20, 30, 20)
        radioButton.textSize = 20f
    }

    /**
     * Colors only by checked state: the checked tab becomes white and bold, and the rest become
     * the primary color with normal weight.
     */
    fun updateTabStyles(selectedIndex: Int = 0) {
        this.selectedType = selectedIndex
        val count: Int = getBinding().rgTab.childCount
        for (i in 0 until count) {
            val child = getBinding().rgTab.getChildAt(i)
            val radioButton = child as RadioButton
            if (child.isChecked()) {
                child.setTextColor(resources.getColor(R.color.textWihte))
                child.textSize.compareTo(16)
                child.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                child.setTextColor(resources.getColor(R.color.colorPrimary))
                child.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }

    /**
     * Maps a channel type to a tab index through channels. With no match, or with empty channels,
     * it clicks tab 0.
     */
    fun selectChannel(pager: Int) {
        var position = 0
        for ((index, channel) in channels.withIndex()) {
            if (channel.channel_type == pager) {
                position = index
                break
            }
        }
        // The null check skips the click when the index is beyond the tabs that were created.
        if (getBinding().rgTab.getChildAt(position) != null) {
            getBinding().rgTab.getChildAt(position).performClick()
        }
    }

    val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val rg = getBinding().rgTab
                pageIndex = position
                // The page position doubles as the tab index, which works only because pages and
                // tabs are built together in the same order.
                val channelType: Int = position
                val count = rg.childCount
                var j = 0
                while (j < count) {
                    val child: View = rg.getChildAt(j)
                    val radioButton = child as RadioButton
                    // All tabs are reset to 16sp and then the selected one is raised to 19sp,
                    // replacing the 20sp set by styleTabButton.
                    radioButton.textSize = 16f
                    j++
                }
                val view: RadioButton =
                    getBinding().rgTab[channelType] as RadioButton
                view.textSize = 19f
                // Page 0 is the RecommendFragment, so its current inner tabIndex becomes
                // selectedType. Other pages pass the default of 0.
                if (position ==0){
                    val currentFragment = fragments[0]
                    val rankingFragment: RecommendFragment = currentFragment as RecommendFragment
                    updateTabStyles(rankingFragment.tabIndex)
                }else{
                    updateTabStyles()
                }
            }
        }

    private fun loadBanner() {
        getPresenter().loadLocationBanners { _, info: BaseListInfo<HomeBannerInfo> ->
            showBanner(info)
        }
    }

    private fun showBanner(info: BaseListInfo<HomeBannerInfo>) {
        val payMethods = info.items
        // Only the first banner is shown. An empty or null list hides the whole float layout
        // instead.
        if (payMethods != null && payMethods.size > 0) {
            getBinding().ivFloatClose.setVisibility(View.VISIBLE)
            val banner = payMethods[0]
            // Loading the image is skipped once the fragment is detached, but the click listener
            // is still bound.
            if (context != null) {
                Glide.with(this)
                    .load((banner as HomeBannerInfo).thumb)
                    .into(getBinding().ivFloat)
            }
            getBinding().ivFloat.setOnClickListener { view: View ->
                onBannerClick(
                    banner,
                    view
                )
            }
        } else {
            getBinding().floatLayout.setVisibility(View.GONE)
        }
    }

    private fun onBannerClick(banner: Any?, view: View) {
        val activity = activity
        if (activity != null) {
            (banner as HomeBannerInfo).jump(activity)
        }
    }

    /**
     * Called on every onResume, gated by SignInRewardDialog.needsSignToday().
     */
    public fun requestSignList() {
        if (SignInRewardDialog.needsSignToday()) {
            getPresenter().loadLoginHistory { _, info: BaseListInfo<SignListInfo> ->
                showSignList(info)
            }
        }
    }

    private fun showSignList(info: BaseListInfo<SignListInfo>) {
        val signList = info.items
        // No dialog is shown when the list is empty or the fragment has no activity.
        if (signList != null && signList.size > 0) {
            val ctx = activity
            if (ctx != null) {
                SignInRewardDialog.show(
                    ctx,
                    info.sign_days,
                    signList
                ) { mSignInRewardDialogl: SignInRewardDialog ->
                    onSignListLoaded(info, mSignInRewardDialogl, signList)
                }
            }
        }
    }

    private fun onSignListLoaded(
        info: BaseListInfo<SignListInfo>,
        mSignInRewardDialogl: SignInRewardDialog,
        signList: List<*>
    ) {
        // The login action is sent only after the user acts in the dialog. The reward step waits
        // for its reply.
        getPresenter().loadLoginAction { _, _ ->
            onSignConfirmed(info, signList, mSignInRewardDialogl)
        }
    }

    private fun onSignConfirmed(
        info: BaseListInfo<SignListInfo>,
        signList: List<*>,
        mSignInRewardDialogl: SignInRewardDialog
    ) {
        // sign_days counts entries, so the reward is signList[sign_days - 1]; for example, 3 days
        // picks signList[2]. A count of 0 falls back to the first entry.
        var mSIgnInfo = if (info.sign_days == 0) {
            signList[0] as SignListInfo
        } else {
            signList[info.sign_days - 1] as SignListInfo
        }
        val coins = mSIgnInfo.coins
        // The account refresh is asynchronous, so the coin dialog below appears without waiting
        // for updated user data.
        getPresenter().loadAccount { _, userInfo: UserInfo? ->
            refreshUserInfo(userInfo)
        }
        CoinsRewardDialog.createAndShow(activity, coins)
        mSignInRewardDialogl.dismiss()
    }

    private fun refreshUserInfo(info: UserInfo?) {
        // A null userInfo throws NullPointerException here, before either the stored copy or the
        // LiveData is updated.
        UserInfoManager.saveUserInfo(info!!)
        MyApplication.app().viewModel.userInfo.setValue(info)
    }

    private fun onTabChecked(group: RadioGroup, checkedId: Int) {
        val view = group.findViewById<View>(checkedId)
        val indexOfChild = group.indexOfChild(view)
        // The pager follows the checked button's position in the group rather than its view id.
        getBinding().viewPager.setCurrentItem(indexOfChild)

        // The tag set in styleTabButton becomes the counted event. A view with no tag sends no
        // event.
        val umengKey: Any? = view.getTag()
        if (umengKey != null) {
            MyApplication.instance().countEvent(umengKey.toString())
        }
    }

    private fun bindClicks() {
        getBinding().searchLayout.setOnClickListener { view -> onSearchClick(view) }
        getBinding().ivClick.setOnClickListener { view -> postClickEvent(view) }
        getBinding().ivFloatClose.setOnClickListener({ view -> onHideClick(view) })
    }

    val checkedChangeListener =
        RadioGroup.OnCheckedChangeListener { group, checkedId -> onTabChecked(group, checkedId) }
}
