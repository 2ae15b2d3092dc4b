/*
 * Shows one novel rank list in a two-column grid, fetched once when the fragment loads its data.
 * newInstance stores a rank type, and initView turns it into the page number for the request.
 * initData then creates the adapter and replaces its items with the response, so initView has to
 * run before initData.
 */
package com.jaltevia.jaltevia.fragment.home

import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import lq.NovelRankAdapter
import nq.FragmentHomeRankListBinding
import xr.HomeRankListPresenter

class HomeRankListFragment : BindingFragment<HomeRankListPresenter, FragmentHomeRankListBinding>() {

    companion object {
        fun newInstance(type: Int): HomeRankListFragment {
            val fragment = HomeRankListFragment()
            fragment.rankType = type
            return fragment
        }
    }

    var rankType: Int = 0
    var adapter: NovelRankAdapter? = null
    var novelList: ArrayList<NovelInfo> = ArrayList()
    var page: Int = 1

    override fun initData() {
        adapter = NovelRankAdapter(novelList)
        binding.recyclerView.adapter = adapter
        presenter.getRankList(page, 0) { _, info ->
            adapter?.setItems(info.items)
        }
    }

    override fun initView() {
        val manager = GridLayoutManager(activity, 2)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = manager
        // Maps rankType to the page sent: 0 gives 1, 1 gives 5, 2 gives 6, and any other value
        // keeps the default 1.
        when (rankType) {
            0 -> page = 1
            1 -> page = 5
            2 -> page = 6
            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_rank_list
    }
}
