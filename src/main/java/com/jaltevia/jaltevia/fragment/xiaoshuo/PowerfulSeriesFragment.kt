/*
 * Hosts two PowerFulListFragment pages in a ViewPager, with tabs titled from the read and score
 * strings, and shows its title bar only when tabType is 0. Each page's index is passed on as its
 * sourceType, so tab 0 loads request type 1 and tab 1 loads request type 2.
 */
package com.jaltevia.jaltevia.fragment.xiaoshuo

import android.view.View
import androidx.fragment.app.Fragment
import com.android.baselib.ui.base.BindingFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.jaltevia.jaltevia.R
import nq.FragmentPowerfulSeriesBinding
import qq.TabPagerAdapter
import xr.SeriesViewModel

class PowerfulSeriesFragment : BindingFragment<SeriesViewModel<PowerfulSeriesFragment>, FragmentPowerfulSeriesBinding>() {
    var tabType: Int = 0

    var pages: ArrayList<Fragment> = arrayListOf<Fragment>()

    private var viewCache: MutableMap<Int, View?> = mutableMapOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_powerful_series
    }

    override fun initView() {
        if (tabType == 0) {
            binding.titleBar.visibility = View.VISIBLE
        } else {
            binding.titleBar.visibility = View.GONE
        }
    }

    override fun initLayout() {
        val tabs = arrayOf<String?>(activity?.getString(R.string.read),activity?.getString(R.string.score))
        for (type in tabs.indices) {
            // The loop index doubles as sourceType, so the tab order must stay in step with the
            // mapping in PowerFulListFragment.initLayout.
            pages.add(PowerFulListFragment.create(type))
        }

        val vp = binding.content
        // If activity is null, the pager gets no adapter.
        vp.viewPager.setAdapter(activity?.let { TabPagerAdapter(it, pages) })

        // Tab text is looked up by the same position used to build pages, so tabs and pages must
        // have the same length.
        val tabLayoutMediator = TabLayoutMediator(vp.tabLayout, vp.viewPager, true) { tab,
                                                                                             position ->
            tab.setText(tabs[position])
        }
        tabLayoutMediator.attach()
        // Selects the first tab explicitly, so the pager opens on page 0.
        vp.tabLayout.selectTab(vp.tabLayout.getTabAt(0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks up a view inside the fragment's root view and caches it by id.
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        // Only views that were found are cached, and the cache is emptied when the view is
        // destroyed.
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    companion object {
        fun create(type: Int): PowerfulSeriesFragment {
            val powerfulSeriesFragment = PowerfulSeriesFragment()
            powerfulSeriesFragment.tabType = type
            return powerfulSeriesFragment
        }
    }
}
