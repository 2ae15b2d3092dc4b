/*
 * Shows one paged list of novels in a refreshable vertical RecyclerView, and sourceType chooses
 * which list the view model loads. initLayout turns sourceType into requestType, and initView
 * fetches page 1 and wires up refresh and load-more. Each response feeds listAdapter: on refresh
 * it replaces the adapter's data, and on load-more it appends to it. Load-more stays disabled
 * while a refresh is in flight, and an empty page ends paging.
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
import mq.PagedAdapter
import nq.FragmentPowerfulListBinding
import xr.PowerfulListViewModel

class PowerFulListFragment : BindingFragment<PowerfulListViewModel, FragmentPowerfulListBinding>() {
    var items: ArrayList<NovelInfo> = ArrayList()
    /**
     * Kotlin initializes properties top to bottom, so items must be declared above this line for
     * the adapter to get a non-null list.
     */
    var listAdapter: PagedAdapter<NovelInfo> = PagedAdapter(
        6,
        R.layout.item_powerful_list,
        items,
    )

    var pageIndex: Int = 1

    var requestType: Int = 1

    var sourceType: Int = 0

    private var viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_powerful_list
    }

    override fun initView() {
        binding.recyclerView.adapter = listAdapter

        requestPage()

        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            // Load-more stays off until the page-1 response arrives; requestPage turns it back on.
            binding.refreshLayout.setEnableLoadMore(false)
            requestPage()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            requestNextPage()
        }

        observeScrollReset()

        binding.recyclerView.addOnScrollListener(ScrollVisibilityListener())

    }

    override fun initLayout() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        // Source 0 maps to request type 1 and source 1 maps to 2; any other value keeps the
        // default of 1. requestPage reads requestType, so this mapping has to run before the first
        // request.
        when (sourceType) {
            0 -> {
                requestType = 1
            }
            1 -> {
                requestType = 2
            }
        }
    }

    fun requestPage() {
        viewModel.loadPage(requestType, pageIndex) { self, data ->
            listAdapter.setData(data.items)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setEnableLoadMore(true)
        }
    }

    fun requestNextPage() {
        viewModel.loadPage(requestType, pageIndex) { self, data ->
            if (data.items.size <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            listAdapter.appendData(data.items, data.items.size)
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun observeScrollReset() {
        XiaoShuoFragment.refreshLiveData.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                binding.recyclerView.scrollToPosition(0)
            }
        })
    }

    class ScrollVisibilityListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The floating image shows only while the list is scrolled away from its top; the !!
            // throws if XiaoShuoFragment has not set it.
            if (recyclerView.canScrollVertically(-1)) {
                XiaoShuoFragment.floatImageView!!.visibility = View.VISIBLE
            } else {
                XiaoShuoFragment.floatImageView!!.visibility = View.GONE
            }
        }
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a view inside the fragment's root view and caches it by id.
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        // Only views that were found are cached, and onDestroyView empties the cache.
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {
        fun create(type: Int): PowerFulListFragment {
            val powerfulListFragment = PowerFulListFragment()
            powerfulListFragment.sourceType = type
            return powerfulListFragment
        }
    }

}
