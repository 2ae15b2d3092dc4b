/*
 * Shows novels from the leaderboard API in a two-column grid. A mode set through `create` chooses
 * which page is requested. initLayout maps the mode to a page, and initData reads `page` for its
 * single request, so the mode only applies if initLayout has already run.
 */
package app.bookshelf

import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.NovelStatusAdapter
import app.api.NovelHomeApi
import app.base.BaseFragment
import app.databinding.FragmentNovelListBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo

class NovelListFragment : BaseFragment<NovelHomeApi, FragmentNovelListBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_novel_list
    }

    /**
     * Set only through `create`. It is read in initLayout.
     */
    var mode = 0

    var adapter: NovelStatusAdapter? = null

    var novels: ArrayList<NovelInfo> = arrayListOf()
    var page: Int = 1

    override fun initData() {
        adapter = NovelStatusAdapter(novels)
        binding.novels.adapter = adapter
        api.loadNovelLeaderboard(page, 0) { activity, info ->
            adapter?.setData(info.items)

        }
    }

    override fun initLayout() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.novels.isNestedScrollingEnabled = false
        binding.novels.layoutManager = gridLayoutManager
        // Mode 0 gives page 1, mode 1 gives page 5 and mode 2 gives page 6. Any other mode keeps
        // the default of 1.
        when (mode) {
            0 -> page = 1
            1 -> page = 5
            2 -> page = 6
        }
    }

    companion object {
        /**
         * Builds the fragment and stores the mode before any lifecycle callback reads it.
         */
        fun create(mode: Int): NovelListFragment {
            val fragment = NovelListFragment()
            fragment.mode = mode
            return fragment
        }
    }
}
