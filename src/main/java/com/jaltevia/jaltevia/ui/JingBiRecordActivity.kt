/*
 * Shows the gold-coin records as four swipeable pages, each with a tab. The init block loads the
 * tab titles when the object is built. initState then gives the ViewPager an adapter over
 * tabFragments, and a TabLayoutMediator builds one custom tab per page. A listener changes the tab
 * text color on selection, and the first tab is colored directly at the end. tabFragments and
 * tabTitles are matched by index, so both lists must keep the same order and length.
 */
package com.jaltevia.jaltevia.ui

import app.api.ApiClient
import app.bookshelf.TabFragmentAdapter
import app.databinding.TabContainerBindingBase
import android.os.Bundle
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import record.ConsumeRecordFragment
import record.RechargeRecordFragment
import record.TaskRecordFragment
import record.VideoConsumeRecordFragment
import pay.BaseBindingActivity
import app.base.BaseFragment

class JingBiRecordActivity :
    BaseBindingActivity<ApiClient<JingBiRecordActivity>, TabContainerBindingBase>(
        R.layout.activity_gold_open_record
    ) {

    /**
     * Pages are shown in this order, and a tab's position indexes both this list and tabTitles, so
     * add or remove entries in both lists together.
     */
    val tabFragments: List<BaseFragment<out ApiClient<out BaseFragment<*, *>>, out ViewBinding>> = listOf(
        RechargeRecordFragment(),
        ConsumeRecordFragment(),
        VideoConsumeRecordFragment(),
        TaskRecordFragment()
    )

    /**
     * This is assigned only in the init block below, so it is filled in when the object is built,
     * before initState creates any tab.
     */
    val tabTitles: List<String>

    companion object {
        // Inflates the custom tab view and puts the title for the given position into it
        @JvmStatic
        private fun configureTab(self: JingBiRecordActivity, tab: TabLayout.Tab, position: Int) {
            tab.setCustomView(R.layout.custom_tab)
            val customView = tab.customView
            // Position runs from 0 to 3, one per fragment, so this lookup only works while
            // tabTitles has at least as many entries as tabFragments.
            customView!!.findViewById<TextView>(R.id.tab_text).text = self.tabTitles[position].toString()
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
        initTitleBar(getString(R.string.title_jingbi))

        val tabLayout = getBinding().tabLayout

        val viewPager = getBinding().viewPager

        viewPager.adapter = TabFragmentAdapter(this, tabFragments)

        // attach() creates one tab for each adapter page and calls configureTab for each one, so
        // every tab has a custom view with tab_text before the listener below reads it.
        TabLayoutMediator(tabLayout, viewPager, true) { tab, position -> configureTab(this@JingBiRecordActivity, tab, position) }.attach()

        // Only the text color changes here; page switching is left to the mediator. The listener
        // expects each tab to already have the custom view from configureTab.
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                var customView = view!!
                    .findViewById<TextView>(R.id.tab_text)
                customView
                    .setTextColor(resources.getColor(R.color.progress_bar_color))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView
                var customView = view!!
                    .findViewById<TextView>(R.id.tab_text)
                customView
                    .setTextColor(resources.getColor(R.color.un_selected))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        tabLayout.selectTab(tabLayout.getTabAt(0))
        // The first tab gets its selected color set directly, so its appearance does not depend on
        // whether the listener fired for a tab that was already current.
        setFirstTabSelectedColor(tabLayout)
    }

    override fun initData() {

    }

    fun setFirstTabSelectedColor(tabLayout: TabLayout) {
        val firstTab = tabLayout.getTabAt(0)
        val view = firstTab?.customView
        var customView = view!!
            .findViewById<TextView>(R.id.tab_text)
        customView.setTextColor(resources.getColor(R.color.progress_bar_color))
    }
    override fun initView() {
    }
    override fun initListener() {

    }

    /**
     * The strings come from MyApplication.instance.activityResources rather than the activity. The
     * entries follow the same order as tabFragments: recharge, consume, video consume, task.
     */
    init {
        tabTitles = listOf(
            MyApplication.instance.activityResources
                .getString(R.string.jingbi_recharge_record),
            MyApplication.instance.activityResources
                .getString(R.string.jingbi_consume_record),
            MyApplication.instance.activityResources
                .getString(R.string.video_consume_record),
            MyApplication.instance.activityResources
                .getString(R.string.task_make_money)
        )

    }
}
