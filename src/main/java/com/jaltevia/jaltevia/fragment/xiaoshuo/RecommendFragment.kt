/*
 * Builds a recommendation feed with a banner carousel above a vertical list whose rows come from
 * several independent view-model loads. Each finished load writes its own fixed slot and rebuilds
 * the list from the filled slots followed by page items, so rows keep slot order whichever
 * callback returns first. Pull-to-refresh resets the page and reloads everything, while load-more
 * increments the page and hands results to the adapter. The adapter calls tabCallback to wire a
 * three-tab ranking pager, whose tab and page listeners keep each other in sync and report each
 * newly selected tab once.
 */
package com.jaltevia.jaltevia.fragment.xiaoshuo

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.baselib.ui.base.BindingFragment
import com.flyco.tablayout.SlidingTabLayout
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.fragment.home.HomeRankListFragment
import com.jaltevia.jaltevia.fragment.home.XiaoShuoFragment
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

import com.flyco.tablayout.listener.OnTabSelectListener as Callback

import app.config.UserInfoManager

import adapter.RecommendAdapter
import adapter.TabPagerAdapter

import databinding.FragmentRecommendBinding

import image.ImageLoader

import viewmodel.RecommendViewModel

class RecommendFragment : BindingFragment<RecommendViewModel, FragmentRecommendBinding>() {
    var adapter: RecommendAdapter? = null

    private val viewCache = mutableMapOf<Int, View>()

    var banners: ArrayList<HomeBannerInfo> = arrayListOf()
    /**
     * Five fixed row positions: index 0 holds featured books (type 3), 1 holds section books (type
     * 8), 2 a type-2 row and 3 a type-4 row; index 4 is never written here, so it stays null and
     * is skipped.
     */
    val novelSlots = mutableListOf<NovelInfo?>(null, null, null, null, null)
    /**
     * The same list instance is given to RecommendAdapter, so refreshNovelList refills it in place
     * rather than replacing it.
     */
    var novels = arrayListOf<NovelInfo>()
    var extraNovels = arrayListOf<NovelInfo>()
    var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * Page number sent to loadNovelPage; refresh sets it back to 1 and load-more increments it
     * before requesting.
     */
    var page = 1
    var initialPage = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun onStart() {
        super.onStart()
    }

    override fun initView() {
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        getBinding().recyclerView.layoutManager = manager
        setupBanner()
    }

    override fun initData() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        getBinding().recyclerView.layoutManager = manager
        // The adapter wraps novels directly, so clearing or refilling that list and notifying is
        // what updates the rows.
        adapter = RecommendAdapter(novels, requireActivity())
        getBinding().recyclerView.adapter = adapter
        adapter?.setTabInitializer(tabCallback)

        loadData()

        getBinding().refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh(5000)
            // Only novels is cleared, not novelSlots, so rows from the previous load come back on
            // the first rebuild until each new load overwrites its slot.
            novels.clear()
            adapter?.notifyDataSetChanged()
            page = 1
            loadData()
        }
        getBinding().refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(5000)
            page++
            loadNovels()
        }

        observeScrollToTop()

        // 监听滚动
        getBinding().recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true when there is content above, that is, the list
                // is not at its top.
                if (recyclerView.canScrollVertically(-1)) {
                    //可以向上滚动
                    XiaoShuoFragment.getBackTopView()!!.visibility = View.VISIBLE
                } else {
                    //不可向上滚动
                    XiaoShuoFragment.getBackTopView()!!.visibility = View.GONE
                }
            }
        })

        // Same rule for the outer scroll view: the back-to-top view is hidden only at scrollY 0.
        getBinding().scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == 0) {
                XiaoShuoFragment.getBackTopView()!!.visibility = View.GONE
            } else {
                XiaoShuoFragment.getBackTopView()!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 刷新novels列表并通知Adapter
     */
    private fun refreshNovelList() {
        // Rebuild order is non-null slots by index, then extraNovels; e.g. if featured and page
        // loads have returned but not sections, rows are slot 0, slot 2, slot 3, then the page
        // items.
        novels.clear()
        for (item in novelSlots) {
            if (item != null) {
                novels.add(item)
            }
        }
        novels.addAll(extraNovels)
        adapter?.notifyDataSetChanged()
        // Each rebuild ends the refresh indicator as soon as data arrives, instead of waiting for
        // the 5000 passed in the refresh listener.
        getBinding().refreshLayout.finishRefresh()
    }

    // 获取全部书籍数据
    private fun loadData() {
        // The type-2 row in slot 2 is set only here, so it appears only once featured data has
        // arrived.
        getViewModel().loadFeaturedBooks(0) { _, data ->
            val iss = NovelInfo(itemType = 3)
            iss.list = data.items
            novelSlots[0] = iss
            novelSlots[2] = NovelInfo(itemType = 2)
            refreshNovelList()
        }

        getViewModel().loadSectionBooks(0) { _, data ->
            val iss1 = NovelInfo(itemType = 8)
            iss1.list = data.items
            // An empty or null section result leaves slot 1 unchanged: null on the first load, the
            // previous value after a refresh.
            if (iss1.list != null && iss1.list!!.size > 0) {
                novelSlots[1] = iss1
                refreshNovelList()
            }
        }

        // 顶部轮播数据
        getViewModel().loadBanners { _, data ->
            banners.clear()
            banners.addAll(data.items)
            // The banners list is refilled in place and then passed to setDatas, matching the list
            // the banner adapter was built over.
            getBinding().banner.setDatas(banners)
        }

        // 第一页小说列表
        getViewModel().loadNovelPage(0, page) { _, data ->
            extraNovels.clear()
            extraNovels.addAll(data.items)
            novelSlots[3] = NovelInfo(itemType = 4)
            refreshNovelList()
        }
    }

    private fun loadNovels() {
        // Uses the page already incremented by the load-more listener; results go through
        // adapter.addData rather than extraNovels.
        getViewModel().loadNovelPage(0, page) { _, data ->
            adapter?.addData(data.items)
            getBinding().refreshLayout.finishLoadMore()
        }
    }

    private fun setupBanner() {
        getBinding().banner
            .addBannerLifecycleObserver(requireActivity())
            .setAdapter(object : BannerImageAdapter<HomeBannerInfo?>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: HomeBannerInfo?, position: Int, size: Int,
                ) {
                    if (holder != null) {
                        ImageLoader.load(
                            holder.imageView,
                            data?.thumb, R.mipmap.img_default_loading2, R.mipmap.img_default_loading2) //图片加载
                    }
                }
            }).setIndicator(CircleIndicator(requireContext())) //添加指示器
            .setIndicatorNormalColorRes(R.color.C_B3B3B3) //设置指示器的正常颜色
            .setIndicatorSelectedColorRes(R.color.C_E60012) //设置指示器的选中颜色
            .isAutoLoop(true)

        getBinding().banner
            .adapter.setOnBannerListener(object : OnBannerListener<HomeBannerInfo?> {
                override fun OnBannerClick(data: HomeBannerInfo?, position: Int) {
                    val user = UserInfoManager.getUserInfo()
                    // User info goes to the app view model only for a logged-in user; the jump
                    // below happens either way.
                    if (user.isLogin) {
                        // 记录一下用户的信息
                        MyApplication.getInstance().getAppViewModel().getUserInfo().q(user)
                    }
                    data?.jump(activity)
                }
            })
    }

    private fun observeScrollToTop() {
        // Observed with viewLifecycleOwner, so the observer is removed when this fragment's view
        // is destroyed.
        XiaoShuoFragment.getScrollTopEvent().observe(viewLifecycleOwner, object : Observer<Boolean?> {
            // Any emitted value, including false or null, triggers the scroll view call.
            override fun onChanged(value: Boolean?) {
                getBinding().scrollView.L(0, 0)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops cached views so findViewCached cannot return views from a destroyed view.
        clearViewCache()
    }

    // 数据上报
    var selectedTab = -1
    val tabCallback = object: RecommendAdapter.TabInitializer {
        override fun initTabs(seg_tab: SlidingTabLayout, vp_view: ViewPager) {
            // Title order must match the HomeRankListFragment.newInstance indices 0..2 and the
            // report names in trackTabClick.
            val tabs = arrayOf(
                activity?.getString(R.string.bidu_zhishu),
                activity?.getString(R.string.new_book_list),
                activity?.getString(R.string.end_list))

            // Cleared first so repeated initTabs calls do not pile up fragments from earlier
            // calls.
            fragments.clear()
            for (i in 0..2) {
                val fragment = HomeRankListFragment.newInstance(i)
                fragments.add(fragment)
            }
            vp_view.adapter = TabPagerAdapter(childFragmentManager, fragments)

            //Use the tab titles above
            seg_tab.setViewPager(vp_view, tabs)

            val tabTab = object : Callback {
                //segTabLayout tab选中监听
                override fun onTabSelect(position: Int) {
                    // Both this and the pager listener report; the selectedTab guard makes a tap
                    // and its resulting page change count once.
                    vp_view.currentItem = position
                    trackTabClick(position)
                }

                //重复点击
                override fun onTabReselect(position: Int) {

                }
            }
            seg_tab.setOnTabSelectListener(tabTab)

            vp_view.c(object: ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    seg_tab.currentTab = position
                    trackTabClick(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    private fun trackTabClick(tab: Int) {
        // selectedTab starts at -1, so the first selection, even of tab 0, reports; e.g. tapping
        // tab 1 reports once, and the following onPageSelected(1) returns here.
        if (tab == selectedTab) return
        selectedTab = tab
        val reportName = when (tab) {
            0 -> "必读榜点击量"
            1 -> "新书榜点击量"
            2 -> "完结榜点击量"
            else -> ""
        }
        // Indices outside 0..2 still update selectedTab but report nothing.
        if (reportName.isNotEmpty()) {
            MyApplication.getReporter().report(reportName)
        }
    }

    /** 清除 findViewCached 缓存，视图销毁时调用 */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 带缓存的 findViewById：同一 viewId 找到后只调一次 view.findViewById，
     * 后续直接返回缓存结果。
     */
    fun findViewCached(viewId: Int): View? {
        // getOrPut stores only a found view; when there is no view or no match, return null exits
        // without caching, so later calls look again.
        return viewCache.getOrPut(viewId) {
            view?.findViewById(viewId) ?: return null
        }
    }
}
