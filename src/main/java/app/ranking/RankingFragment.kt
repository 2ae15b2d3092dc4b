/*
 * Builds a ranking feed screen: a banner carousel on top and a RecyclerView whose rows come from
 * several list requests. requestLists fires four independent API calls, and three of them fill
 * fixed positions in slots or fill extraNovels. Each of those three then calls refreshNovels,
 * which rebuilds novels in slot order followed by the extra items, so the row order does not
 * depend on which response arrives first. Pull-to-refresh resets page and reruns requestLists,
 * while load-more raises page and appends through requestPage. The tab and page listeners share
 * trackTab, which keeps currentTab so one tab change sends at most one analytics event.
 */
package app.ranking

import image.ImageLoader
import com.flyco.tablayout.listener.OnTabSelectListener
import app.adapter.FragmentListPagerAdapter
import app.adapter.NovelAdapter2
import app.api.NovelListApi
import home.XiaoShuoFragment as NovelHomeFragment
import app.bookshelf.NovelListFragment
import app.config.UserInfoManager
import app.databinding.BannerListBaseBinding
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.HomeBannerInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import app.base.BaseFragment

class RankingFragment : BaseFragment<NovelListApi, BannerListBaseBinding>() {
    var adapter: NovelAdapter2? = null
    /**
     * Shared with BannerAdapter in initBanner; the banner request clears and refills this same
     * list before calling setDatas.
     */
    var banners= ArrayList<HomeBannerInfo>()
    //按固定位置存放的分区数据，为空的位置不显示
    val slots=mutableListOf<NovelInfo?>(null,null,null,null,null)
    var fragments= ArrayList<Fragment>()
    /**
     * Rows handed to NovelAdapter2; refreshNovels rebuilds it wholesale, so anything added to this
     * list directly is dropped at the next rebuild.
     */
    var novels = ArrayList<NovelInfo>()
    //存放分页列表请求得到的数据
    var extraNovels= ArrayList<NovelInfo>()
    /**
     * Reset to 1 on pull-to-refresh and raised by one before each load-more request.
     */
    var page=1//翻页从这里开始
    var tabIndex : Int=1
    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }
    override fun initLayout() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        initBanner()
    }



    /**
     * NovelAdapter2 calls this back after setTabBinder. Each call discards the previous pager
     * fragments and builds three new NovelListFragment instances, indexes 0 to 2, matching the
     * three titles.
     */
    val tabListener: NovelAdapter2.TabBinder = object : NovelAdapter2.TabBinder {
            override fun bindTabs(seg_tab: SlidingTabLayout, vp_view: ViewPager) {
                val s1 = context?.getString(R.string.category1)
                val s2 = context?.getString(R.string.category21)
                val s3 = context?.getString(R.string.category23)

                val titles = arrayOf(s1, s2, s3)

                fragments.clear()
                for (i in 0..2) {
                    fragments.add(NovelListFragment.create(i))
                }

                vp_view.adapter = FragmentListPagerAdapter(getChildFragmentManager(), fragments)
                seg_tab.setViewPager(vp_view, titles)
                // Both listeners keep the tab strip and the pager in step. Tapping a tab moves the
                // pager, and the pager then fires onPageSelected for the same position.
                seg_tab.setOnTabSelectListener(TabSelectListener(vp_view, this@RankingFragment))
                vp_view.addOnPageChangeListener(PageChangeListener(seg_tab, this@RankingFragment))
            }
        }

    /**
     * Starts at -1 so the first real tab, including tab 0, is always reported.
     */
    var currentTab = -1

    /**
     * Ignores repeats. Tapping tab 1 calls trackTab(1) from onTabSelect and again from
     * onPageSelected, but only the first call passes the currentTab check and sends an event.
     */
    fun trackTab(tab: Int) {
        if(tab == currentTab) {
            return
        }
        currentTab = tab
        var action = ""
        when (tab) {
            0 -> {
                action = "必读榜点击量"
            }
            1 -> {
                action = "新书榜点击量"
            }
            2 -> {
                action = "完结榜点击量"
            }
            else -> {

            }
        }
        // Positions outside 0 to 2 leave action empty, so no event is sent.
        if (action.isNotEmpty()) {
            MyApplication.getInstance().trackEvent(action)
        }
    }



    fun initBanner() {
        val banner = binding.banner.addBannerLifecycleObserver(requireActivity())
        val adapter = BannerAdapter(banners)
        banner
            .setAdapter(adapter)
            .setIndicator(CircleIndicator(requireContext()))
            .setIndicatorNormalColorRes(R.color.indicatorNormalColor)
            .setIndicatorSelectedColorRes(R.color.indicatorSelectedColor)
            .isAutoLoop(true)
          binding.banner.adapter
            .setOnBannerListener(object : OnBannerListener<HomeBannerInfo?> {
                override fun OnBannerClick(data: HomeBannerInfo?, position: Int) {
                    val userInfo = UserInfoManager.getUserInfo()
                    // A logged-in user's info is posted to the app-wide view model before the
                    // banner's jump runs; a null banner item skips the jump.
                    if (userInfo.isLogin) {
                        MyApplication.getApp().dataViewModel.userInfo.postValue(userInfo)
                    }
                    data?.jump(context)
                }
            })
    }

    override fun initData() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager

        adapter = NovelAdapter2(novels, requireActivity())
        binding.recyclerView.adapter = adapter
        adapter?.setTabBinder(tabListener)

        requestLists()

        // Slots are not cleared here, so earlier slot rows come back at the next refreshNovels
        // until their own requests overwrite them.
        binding.refreshLayout.setOnRefreshListener{
            refreshLayout ->
            refreshLayout.finishRefresh(5000)
            novels.clear()
            adapter?.notifyDataSetChanged()
            page=1
            requestLists()
        }



        // page is raised before the request, so the first load-more asks for page 2 after
        // requestLists fetched page 1.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            refreshLayout.finishLoadMore(5000)
            page++
                requestPage()
        }

        observeRefresh()

        binding.recyclerView.addOnScrollListener(ScrollListener())

        // NovelHomeFragment.clickButton must be set before any scroll, or the !! throws. The
        // button is hidden only at scrollY 0, the very top.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener {
            v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if(scrollY == 0){
                NovelHomeFragment.clickButton!!.visibility = View.GONE
            }else{
                NovelHomeFragment.clickButton!!.visibility = View.VISIBLE
            }
        })

    }

    /**
     * The four callbacks can finish in any order. For example, if the complimentary list returns
     * first, novels is [type 8]. After the required-reading reply it becomes [type 3, type 8, type
     * 2], and after the personalized reply it is [type 3, type 8, type 2, type 4] followed by the
     * extra items.
     */
    private fun requestLists(){
        api.fetchRequiredReadingNovels(0){
            activity, data ->
            val item=NovelInfo(type = 3)
            item.list =data.items
            slots[0]=item
            val item1=NovelInfo(type = 2)
            // Slot 2 gets an item with no list. It is filled in the same callback as slot 0, so
            // both rows appear together.
            slots[2]=item1
            refreshNovels()
        }

        api.fetchComplimentaryNovels(0){ activity, data ->
            val item = NovelInfo(type = 8)
            item.list = data.items
            if(item.list != null && item.list!!.size>0) {//数据得有
                slots[1] = item
                refreshNovels()
            }
        }

        api.fetchPromotionBanners { activity, data ->
            banners.clear()
            banners.addAll(data.items)
            binding.banner.setDatas(banners)
        }


        // The items go to extraNovels rather than into the type 4 row, which carries no list of
        // its own.
        api.fetchPersonalizedNovels(0,page) { activity, data ->
            val novels= data.items

            extraNovels.clear()
            extraNovels.addAll(novels)
            val item=NovelInfo(type = 4)
            slots[3]=item
            refreshNovels()
        }
    }

    /**
     * Slot 4 is never filled in this code, so at most four section rows come before extraNovels,
     * and null slots are skipped. It also ends the refresh indicator once data has arrived.
     */
    private fun refreshNovels(){
        novels.clear()
        for(i in slots){
            if(i!=null)
                novels.add(i)
        }
        novels.addAll(extraNovels)
        adapter?.notifyDataSetChanged()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Appends through the adapter's addData rather than through novels, then ends the load-more
     * indicator. A null items list makes the !! throw.
     */
    private fun requestPage(){
        api.fetchPersonalizedNovels(0,page){ activity, data ->
            val novels=data.items
            adapter?.addData(novels!!)
            binding.refreshLayout.finishLoadMore()
        }
    }






    private fun observeRefresh() {
        // Bound to this fragment's view lifecycle, so the observer is removed with the view.
        NovelHomeFragment.refreshEvent().observe(viewLifecycleOwner, object : Observer<Boolean> {

            // Any emitted value, true or false, scrolls the page back to the top.
            override fun onChanged(aBoolean: Boolean) {
                binding.nestedScrollView.smoothScrollTo(0, 0)
            }
        })
    }

    class TabSelectListener(private val pager: ViewPager,private val rf: RankingFragment) : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            pager.setCurrentItem(position)
            rf.trackTab(position)
        }

        override fun onTabReselect(position: Int) {}
    }

    class PageChangeListener(private val tabLayout: SlidingTabLayout, private val rf: RankingFragment) : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageSelected(position: Int) {
            tabLayout.setCurrentTab(position)
            rf.trackTab(position)
        }
    }

    internal class BannerAdapter(list: ArrayList<HomeBannerInfo>) :
        BannerImageAdapter<HomeBannerInfo?>(list) {
        /**
         * A null holder is skipped. R.mipmap.icon serves as both the placeholder and the error
         * image.
         */
        override fun onBindView(
            holder: BannerImageHolder?,
            data: HomeBannerInfo?,
            position: Int,
            size: Int
        ) {
            if (holder != null) {
                ImageLoader.loadImage(holder.imageView, data?.thumb, R.mipmap.icon, R.mipmap.icon)
            }
        }
    }

    /**
     * canScrollVertically(-1) is true while the list can still move up, that is, when it is not at
     * its top, so the button shows only away from the top.
     */
    class ScrollListener: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if(recyclerView.canScrollVertically(-1)){
                NovelHomeFragment.clickButton!!.visibility = View.VISIBLE
            }else{
                NovelHomeFragment.clickButton!!.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
