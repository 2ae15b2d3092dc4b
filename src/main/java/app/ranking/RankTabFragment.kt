/*
 * Hosts a two-tab pager whose pages are NovelTypeFragment instances created with modes 0 and 1,
 * each tab titled from a string resource. The position given to create only decides whether
 * headerView is shown, which happens for position 0 alone. initData builds the pages and their
 * adapter, then TabLayoutMediator links the tab layout to the pager and names each tab by index.
 */
package app.ranking

import android.view.View
import androidx.fragment.app.Fragment
import app.R
import app.api.ApiClient
import app.base.BaseFragment
import app.bookshelf.TabFragmentAdapter
import app.databinding.RankTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RankTabFragment :
    BaseFragment<ApiClient<RankTabFragment>, RankTabBinding>() {
    companion object Factory {
        fun create(position: Int): RankTabFragment {
            val fragment = RankTabFragment()
            fragment.position = position
            return fragment
        }
    }

    var position = 0
    var fragments = arrayListOf<Fragment>()

    override fun initView() {
        if (position == 0) {
            binding.headerView.visibility = View.VISIBLE
        } else {
            binding.headerView.visibility = View.GONE
        }
    }

    override fun initData() {
        // Title index matches page index; if activity is null the titles are null and no adapter
        // is set.
        val arrays = arrayOf(activity?.getString(R.string.rank_names), activity?.getString(R.string.rank_category))
        for (i in 0 until 2) {
            fragments.add(NovelTypeFragment.create(i))
        }
        binding.tabPager.viewPager.adapter = activity?.let { TabFragmentAdapter(it, fragments) }
        // The true flag makes the mediator rebuild the tabs whenever the adapter's data changes.
        TabLayoutMediator(binding.tabPager.tabLayout, binding.tabPager.viewPager, true) { tab, position ->
            bindTabTitle(arrays,tab,position)
        }.attach();
        binding.tabPager.tabLayout.selectTab(binding.tabPager.tabLayout.getTabAt(0))
    }

    private fun bindTabTitle(arrays: Array<String?>, tab: TabLayout.Tab, position: Int) {
        tab.text = arrays[position]
    }

    override fun getLayoutId(): Int {
        return R.layout.rank_tab
    }
}
