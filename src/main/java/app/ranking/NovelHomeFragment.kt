/*
 * Builds a home feed for one gender value by firing up to four independent requests and merging
 * their results into one row list shown by HomeAdapter. Each callback stores its section (banner,
 * genre rows, rank row, personalized items) in its own field, and refreshAdapterData rebuilds
 * displayItems in a fixed order, so the rows come out in the same order whichever response arrives
 * first. Pull-to-refresh resets page to 1 and reloads every section, while load-more fetches only
 * the next personalized page and appends it through the adapter. A shared scroll-to-top event and
 * a scroll listener connect the list to ScrollTopHost's back-to-top button.
 */
package app.ranking

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.adapter.HomeAdapter
import app.api.PersonalizedApi
import app.base.BaseFragment
import home.XiaoShuoFragment as ScrollTopHost
import app.databinding.FemaleListBinding
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.CategoryInfo
import com.jaltevia.jaltevia.entity.NovelInfo

class NovelHomeFragment : BaseFragment<PersonalizedApi, FemaleListBinding>() {
    companion object Factory {
        /**
         * The gender value becomes type, which every request in loadData and loadNextPage sends to
         * the api.
         */
        fun create(gender: Int): NovelHomeFragment {
            val fragment = NovelHomeFragment()
            fragment.type = gender
            return fragment
        }
    }

    var adapter: HomeAdapter? = null
    /**
     * Personalized page number, starting at 1; refresh resets it and load-more increments it
     * before requesting.
     */
    var page = 1
    var type = 1
    /**
     * Each section field keeps the last result of its request until replaced, so a refresh whose
     * banner comes back empty still shows the previous banner.
     */
    var bannerItem: NovelInfo? = null
    val categoryItems = mutableListOf<NovelInfo>()
    var rankItem: NovelInfo? = null

    var extraItems = arrayListOf<NovelInfo>()
    /**
     * displayItems is the list instance given to HomeAdapter, so it is cleared and refilled in
     * place, never reassigned.
     */
    var displayItems = arrayListOf<NovelInfo>()

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.femaleList.setLayoutManager(linearLayoutManager)

        adapter = HomeAdapter(displayItems, requireActivity())
        binding.femaleList.setAdapter(adapter)
        loadData()

        binding.refreshLayout.setOnRefreshListener { it.finishRefresh(5000); page = 1; loadData() }
        // page is advanced first, so after the initial page 1 the first load-more requests page 2.
        binding.refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(5000)
            page++
            loadNextPage()
        }
        observeScrollToTop()
        binding.femaleList.addOnScrollListener(ScrollListener())
    }

    private fun loadData() {
        // Callbacks may arrive in any order; the rank request is made only when type is 1.
        api.loadRequiredReading(type) { _, data -> onBannerLoaded(data) }
        api.loadGenreNovels(type) { _, data -> onCategoriesLoaded(data) }
        if (type == 1) {
            api.loadRestrictedTop(type) { _, data -> onRankLoaded(data) }
        }
        api.loadPersonalizedNovels(type, page) { _, data -> onExtraLoaded(data) }
    }

    private fun loadNextPage() {
        api.loadPersonalizedNovels(type, page) { _, data -> onNextPageLoaded(data) }
    }

    private fun onBannerLoaded(data: BaseListInfo<NovelInfo>) {
        // The whole banner list becomes a single row of type 5; a null or empty list leaves
        // bannerItem and the rows unchanged.
        if (data.items != null && data.items!!.size > 0) {
            bannerItem = NovelInfo()
            bannerItem!!.type = 5
            bannerItem!!.list = data.items
            refreshAdapterData()
        }
    }

    private fun onCategoriesLoaded(data: BaseListInfo<CategoryInfo>) {
        // Rebuilds the genre rows, one type 6 row with its title per category whose list is
        // non-empty; categories with 4, 0 and 2 novels give two rows.
        categoryItems.clear()
        for (i in 0 until data.items.size) {
            val list: List<NovelInfo>? = data.items[i].items
            if (list != null && list.size > 0) {
                val item = NovelInfo()
                item.type = 6
                item.list = list
                item.category_title = data.items[i].category_title
                categoryItems.add(item)
                refreshAdapterData()
            }
        }
    }

    private fun onRankLoaded(data: BaseListInfo<CategoryInfo>) {
        // Only the first category becomes the type 7 row; an empty response clears rankItem
        // without rebuilding, so the old rank row stays visible until another section calls
        // refreshAdapterData.
        if (data.items != null && data.items.size > 0) {
            val list = data.items[0].items
            val item = NovelInfo()
            item.type = 7
            item.list = list
            item.category_title = data.items[0].category_title
            rankItem = item
            refreshAdapterData()
        } else {
            rankItem = null
        }
    }

    private fun onExtraLoaded(data: BaseListInfo<NovelInfo>) {
        val list: List<NovelInfo> = data.items
        // Replaces rather than appends, because this callback follows only loadData, which always
        // runs with page 1.
        extraItems.clear()
        extraItems.addAll(list)
        refreshAdapterData()
    }

    private fun onNextPageLoaded(data: BaseListInfo<NovelInfo>) {
        val list: List<NovelInfo> = data.items
        if (adapter != null) {
            // Later pages go straight to the adapter and not into extraItems, so any later
            // refreshAdapterData builds the rows from the stored sections without them.
            adapter!!.appendData(list)
        }
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Order is banner, genre rows, rank row, then a header and the personalized items; a banner,
     * two genre rows, no rank and 10 items give 1 + 2 + 1 + 10 = 14 rows.
     */
    fun refreshAdapterData() {
        displayItems.clear()
        if (bannerItem != null) {
            displayItems.add(bannerItem!!)
        }
        for (item in categoryItems) {
            if (item != null) {
                displayItems.add(item)
            }
        }
        if (rankItem != null) {
            displayItems.add(rankItem!!)
        }
        if (!extraItems.isEmpty()) {
            // type 4 entry placed in front of the personalized items
            val header = NovelInfo()
            header.type = 4
            displayItems.add(header)
            displayItems.addAll(extraItems)
        }
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
        // The refresh indicator closes as soon as any section rebuilds the list.
        binding.refreshLayout.finishRefresh()
    }

    override fun initData() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.femaleList.setLayoutManager(linearLayoutManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category
    }

    fun observeScrollToTop() {
        // Tied to viewLifecycleOwner, so the observer is removed with the view and must only be
        // registered once the view exists.
        ScrollTopHost.scrollTopEvent().observe(
            viewLifecycleOwner, Observer { binding.femaleList.scrollToPosition(0) })
    }

    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Runs on every scroll: the button shows while the list can still scroll up and hides
            // at the top; backTopButton() is force-unwrapped, so it must not be null while this
            // list scrolls.
            if (recyclerView.canScrollVertically(-1)) {
                ScrollTopHost.backTopButton()!!.visibility = View.VISIBLE
            } else {
                ScrollTopHost.backTopButton()!!.visibility = View.GONE
            }
        }
    }
}
