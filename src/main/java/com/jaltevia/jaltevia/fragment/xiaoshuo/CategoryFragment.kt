/*
 * Shows one novel category as a single vertical list built from up to four view-model requests: a
 * header block, titled category sections, a footer block fetched only when categoryType is 1, and
 * a page of extra novels. Each response updates its own field and then calls rebuildDisplayItems,
 * which refills displayItems in a fixed order, so the order on screen does not depend on which
 * response arrives first. Pull-to-refresh resets pageIndex to 1 and repeats every request.
 * Load-more appends the next page through the adapter.
 */
package com.jaltevia.jaltevia.fragment.xiaoshuo

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.ui.base.BindingFragment
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.fragment.home.XiaoShuoFragment
import lq.NovelAdapter
import nq.FragmentCategoryBinding
import xr.CategoryViewModel

class CategoryFragment : BindingFragment<CategoryViewModel, FragmentCategoryBinding>() {
    var adapter: NovelAdapter? = null
    /**
     * Chooses which category every request loads; create sets it before the fragment is attached.
     */
    var categoryType: Int = 1
    var pageIndex: Int = 1

    var extraItems: ArrayList<NovelInfo> = ArrayList()

    /**
     * The adapter is built over this same list object, so rebuildDisplayItems refills it in place
     * and then notifies the adapter.
     */
    var displayItems: ArrayList<NovelInfo> = ArrayList()

    val categorySections: MutableList<NovelInfo> = mutableListOf()

    var headerSection: NovelInfo? = null
    var footerSection: NovelInfo? = null

    private var viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_category
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        adapter = NovelAdapter(displayItems, requireActivity())
        binding.recyclerView.adapter = adapter

        requestPage()

        binding.refreshLayout.setOnRefreshListener {
            // Schedules the refresh indicator to end after 5000 ms as a fallback;
            // rebuildDisplayItems ends it sooner once data arrives.
            it.finishRefresh(5000)
            pageIndex = 1
            requestPage()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(5000)
            // pageIndex is advanced before the request, so requestNextPage reads the new page
            // number.
            pageIndex++
            requestNextPage()
        }

        observeScrollReset()

        binding.recyclerView.addOnScrollListener(ScrollVisibilityListener())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    class ScrollVisibilityListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // canScrollVertically(-1) is true while the list is scrolled away from its top, so the
            // floating image shows only then; the !! throws if XiaoShuoFragment has not set
            // floatImageView.
            if (recyclerView.canScrollVertically(-1)) {
                XiaoShuoFragment.floatImageView!!.visibility = View.VISIBLE
            } else {
                XiaoShuoFragment.floatImageView!!.visibility = View.GONE
            }
        }
    }

    override fun initLayout() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
    }

    fun rebuildDisplayItems() {
        // Example: a header, two category sections, a footer and three extra items give 1 + 2 + 1
        // + 1 + 3 = 8 entries, with the type-4 marker at index 4; with no extra items the marker
        // is left out.
        displayItems.clear()

        headerSection?.let { displayItems.add(it) }

        categorySections.forEach { section ->
            displayItems.add(section)
        }

        footerSection?.let { displayItems.add(it) }

        if (extraItems.isNotEmpty()) {

            val moduleInfo = NovelInfo(
                sectionType = 4,
            )
            displayItems.add(moduleInfo)
            displayItems.addAll(extraItems)
        }
        adapter?.notifyDataSetChanged()
        binding.refreshLayout.finishRefresh()
    }


    fun requestPage() {
        viewModel.loadHeader(categoryType) { self, data ->
            val items = data.items
            if (items != null && items.size > 0) {
                headerSection = NovelInfo(sectionType = 5)
                headerSection!!.list = items
                rebuildDisplayItems()
            }
        }

        viewModel.loadCategories(categoryType) { self, data ->
            val items = data.items
            categorySections.clear()
            for (i in items.indices) {
                val categoryItems = items[i].items
                // Categories with a null or empty item list are skipped, so there can be fewer
                // sections than categories in the response.
                if (categoryItems != null && categoryItems.size > 0) {
                    val section = NovelInfo(sectionType = 6)
                    section.list = categoryItems
                    section.category_title = items[i].category_title
                    categorySections.add(section)
                    rebuildDisplayItems()
                }
            }
        }

        if (categoryType == 1) {
            viewModel.loadFirstCategory(categoryType) { self, data ->
                val items = data.items
                if (items != null && items.size > 0) {
                    val categoryItems = items[0].items
                    val section = NovelInfo(sectionType = 7)
                    section.list = categoryItems
                    section.category_title = items[0].category_title
                    footerSection = section
                    rebuildDisplayItems()
                } else {
                    footerSection = null
                }
            }
        }

        viewModel.loadPage(categoryType, pageIndex) { self, data ->
            val items = data.items
            extraItems.clear()
            // The page replaces the previous extra items rather than adding to them.
            extraItems.addAll(items)
            rebuildDisplayItems()
        }
    }

    fun requestNextPage() {
        viewModel.loadPage(categoryType, pageIndex) { self, data ->
            val items = data.items
            // Later pages go straight to the adapter and are not added to extraItems.
            adapter?.let {
                it.appendItems(items)
            }
            binding.refreshLayout.finishLoadMore()
        }
    }

    fun observeScrollReset() {
        XiaoShuoFragment.refreshLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                // The emitted value is ignored; any change scrolls back to the first item.
                binding.recyclerView.scrollToPosition(0)
            }
        })
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a view inside the fragment's root view and caches it by id.
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        // Only views that were found are cached, so a missing id is looked up again on every call;
        // onDestroyView clears the cache.
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {
        fun create(type: Int): CategoryFragment {
            val xs = CategoryFragment()
            xs.categoryType = type
            return xs
        }
    }
}
