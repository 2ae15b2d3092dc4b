/*
 * Shows a paged list of novels from the restricted-content api for one of two list types chosen by
 * the position given to create. initData maps mode 0 to type 1 and mode 1 to type 2, and any other
 * mode leaves type at 1. Refresh resets page to 1, disables load-more until that page arrives and
 * replaces the adapter data, while load-more increments page, appends, and marks the end when a
 * page comes back empty. It reacts to ScrollTopHost's scroll-to-top event and toggles its
 * back-to-top button in the same way as the home feed.
 */
package app.ranking

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.api.RestrictedContentRequests
import app.base.BaseFragment
import home.XiaoShuoFragment as ScrollTopHost
import app.databinding.NovelTypeBinding
import app.base.NovelListAdapter
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.NovelInfo

class NovelTypeFragment : BaseFragment<RestrictedContentRequests, NovelTypeBinding>() {
    companion object Factory {
        fun create(position: Int): NovelTypeFragment {
            val fragment = NovelTypeFragment()
            fragment.mode = position
            return fragment
        }
    }

    var mode = 0
    var type = 1
    var page = 1
    var items = arrayListOf<NovelInfo>()
    /**
     * Built at field initialization, before any view exists, around the same items list; BR.data
     * is the data-binding variable id the adapter is given for each row.
     */
    var adapter = NovelListAdapter<NovelInfo>(com.jaltevia.jaltevia.BR.data, R.layout.novel_list_item, items)

    private fun loadData() {
        api.loadRestrictedNovels(type, page) { _, data -> onListLoaded(data) }
    }

    private fun loadNextPage() {
        api.loadRestrictedNovels(type, page) { _, data -> onPageLoaded(data) }
    }

    private fun onListLoaded(data: BaseListInfo<NovelInfo>) {
        adapter.setData(data.items)
        binding.refreshLayout.finishRefresh()
        // Re-enables the load-more that the refresh listener turned off, so page 2 cannot be
        // requested while page 1 is still loading.
        binding.refreshLayout.setEnableLoadMore(true)
    }

    private fun onPageLoaded(data: BaseListInfo<NovelInfo>) {
        // An empty page sets no-more-data so the footer stops offering load-more; page stays
        // incremented and the empty list is still passed to addData.
        if (data.items.size <= 0) {
            binding.refreshLayout.setNoMoreData(true)
        }
        adapter.addData(data.items, data.items.size)
        binding.refreshLayout.finishLoadMore()
    }

    override fun initView() {
        binding.novelList.adapter = adapter
        loadData()
        // Order matters: page is reset and load-more disabled before loadData, so onListLoaded
        // receives page 1.
        binding.refreshLayout.setOnRefreshListener { page = 1; binding.refreshLayout.setEnableLoadMore(false); loadData() }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadNextPage()
        }
        observeScrollToTop()
        binding.novelList.addOnScrollListener(ScrollListener())
    }

    override fun initData() {
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        binding.novelList.layoutManager = linearLayoutManager
        // Must run before loadData so the request uses the mapped type.
        if (mode == 0) {
            type = 1
        } else if (mode == 1) {
            type = 2
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.novel_type
    }

    private fun observeScrollToTop() {
        ScrollTopHost.scrollTopEvent().observe(viewLifecycleOwner) { binding.novelList.scrollToPosition(0) }
    }

    class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.canScrollVertically(-1)) {
                ScrollTopHost.backTopButton()!!.visibility = View.VISIBLE
            } else {
                ScrollTopHost.backTopButton()!!.visibility = View.GONE
            }
        }
    }
}
