/*
 * Shows the novels of one ranking. newInstance fixes rankId, and onSetup attaches a
 * NovelRankAdapter and begins observing the index published by RankActivity.rankSelection(). Each
 * new index triggers a presenter request whose result replaces the adapter's data. selectedIndex
 * starts at -1, so any first emitted index of 0 or more loads.
 */
package reader.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NovelRankAdapter
import app.api.NovelRankApi
import app.databinding.RankListBinding
import app.databinding.recyclerView
import app.base.BaseFragment
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.ui.rank.RankActivity

/**
 * 排行榜小说列表
 */
class RankListFragment : BaseFragment<NovelRankApi, RankListBinding>() {

    /**
     * 排行榜列表适配器
     */
    var adapter: NovelRankAdapter? = null

    /**
     * 当前显示的排行榜
     */
    var rankId: Int = 1

    /**
     * 当前选中的榜单序号
     */
    var selectedIndex: Int = -1

    /**
     * 小说列表
     */
    var novels = ArrayList<NovelInfo>()

    /**
     * Uses viewLifecycleOwner, so it may run only while the view exists; onSetup calls it after
     * binding is usable.
     */
    fun loadRankList() {
        // Observed on this fragment's view lifecycle, so the observer is removed when the view
        // is destroyed.
        RankActivity.rankSelection().observe(this.viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(value: Int) {
                onRankSelected(value)
            }
        })
    }

    override fun onSetup() {
        // The adapter wraps novels, which stays empty here; loaded items reach it through setData.
        adapter = NovelRankAdapter(novels)
        binding.recyclerView.adapter = adapter

        loadRankList()

    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank_list
    }

    private fun onRankSelected(selectedIndex: Int) {
        // A repeated index is ignored, so emitting the same selection again does not refetch.
        if (this.selectedIndex == selectedIndex) {
            return
        }

        this.selectedIndex = selectedIndex

        // Each request pairs the fixed rankId with the newly selected index.
        presenter.loadNovelRank(rankId, this.selectedIndex) { _, list ->
            onRankListLoaded(
                list
            )
        }
    }

    private fun onRankListLoaded(data: BaseListInfo<NovelInfo>) {
        // sortType receives rankId before the items are handed over.
        adapter?.sortType = rankId
        adapter?.setData(data.items)
    }

    companion object {

        /**
         *
         * @param rankId 排行榜的id
         */
        fun newInstance(rankId: Int): RankListFragment {
            val fragment = RankListFragment()
            fragment.rankId = rankId
            return fragment
        }
    }
}
