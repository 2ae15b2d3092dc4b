/*
 * Hosts a two-tab pager for auto-pay screens, with swiping turned off so pages change only through
 * the tabs. Tab titles are read once from application resources when the fragment is constructed.
 * TabLayoutMediator calls configureTab for each page to inflate a custom tab view that shows the
 * matching title. A selection listener then recolors the custom title of the selected and
 * unselected tabs and sets the selected tab's text.
 */
package com.jaltevia.jaltevia.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.bookshelf.CategoryPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R

class AutoPayManageFragment : Fragment() {

    /**
     * Indexed by tab position in configureTab, so only positions 0 and 1 are valid; a third page
     * would throw an index error.
     */
    val titles = listOf(
        MyApplication.getInstance().activityResources.getString(R.string.string_auto_pay),
        MyApplication.getInstance().activityResources.getString(R.string.string_auto_pay_manage)
    )

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_wallet_item)
        // setCustomView with a layout id inflates that layout into the tab, so the view is present
        // here.
        val customView = tab.customView!!
        customView.findViewById<TextView>(R.id.tab_custom_title).text = titles[position]
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disables swipe paging; the pager moves only when a tab is tapped.
        view.findViewById<ViewPager2>(R.id.vp_wallet).setUserInputEnabled(false)
        view.findViewById<ViewPager2>(R.id.vp_wallet).adapter = CategoryPagerAdapter(this)
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_wallet), view.findViewById<ViewPager2>(R.id.vp_wallet)) { tab, position ->
            configureTab(tab, position)
        }.attach()
        view.findViewById<TabLayout>(R.id.tab_wallet).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every tab got a custom view from configureTab, which these non-null assertions
                // rely on.
                val customView = tab!!.customView!!
                val titleTextView: TextView = customView.findViewById(R.id.tab_custom_title)
                titleTextView.setTextColor(resources.getColor(R.color.titleColor))
                // Position 1 gets the history string here, while its custom title shows the manage
                // string from titles.
                when(tab.position) {
                    0->{
                        tab.text = getString(R.string.string_auto_pay)
                    }
                    1->{
                        tab.text = getString(R.string.string_auto_pay_history)
                    }
                    else->{}
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val customView = tab!!.customView!!
                val titleTextView: TextView = customView.findViewById(R.id.tab_custom_title)
                titleTextView.setTextColor(resources.getColor(R.color.main_text_color))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_auto_pay_manage, container, false)
    }

}
