/*
 * Shows a ranking screen with six title tabs that page a ViewPager2 and three audience tags whose
 * choice is shared through the companion's selectedTab LiveData. launch puts the starting tag
 * index in the intent. initData reads that index, reports an exposure event for 0, 1 or 2, picks
 * that tag and moves the pager to the first title. A title click changes the page and, once a tag
 * has been picked, re-sends the current tag index. A tag click reports the view's tag text, greys
 * the other tags and calls selectTab. The index-based methods need titleViews and tagViews to have
 * been filled by initView.
 */
package com.jaltevia.jaltevia.ui.rank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.adapter.TabPagerAdapter
import app.api.ApiClient
import app.databinding.ListingBindingBase as ListingBinding
import com.jaltevia.jaltevia.MyApplication
import java.util.ArrayList
import pay.BaseBindingActivity
import keys.RankIntentKeys

class RankActivity : BaseBindingActivity<ApiClient<RankActivity>, ListingBinding>(2131558450) {
    /** 是否已选择过榜单标签。 */
    var userPicked = false
    /** 记录当前选中的分类索引。 */
    var currentIndex = 0
    /** 缓存分类标题视图列表。 */
    var titleViews: List<TextView> = ArrayList()
    /** 缓存榜单标签视图列表。 */
    var tagViews: List<TextView> = ArrayList()

    companion object {
        // Because it lives in the companion, the value stays for the whole process and is shared
        // by every instance of this activity.
        var selectedTab: MutableLiveData<Int> = MutableLiveData()

        /** The audience tag picked (0 all, 1 male, 2 female), which each rank list observes. */
        fun rankSelection(): MutableLiveData<Int> = selectedTab

        // This is the property form of rankSelection, and both return the same object.
        val rankEvents: MutableLiveData<Int>
            get() = selectedTab

        fun launch(context: Context, selectedIndex: Int = 0) {
            val intent = Intent(context, RankActivity::class.java)
            intent.putExtra(RankIntentKeys.indexKey(), selectedIndex)
            context.startActivity(intent)
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // An index outside 0..2 reports no event here and makes selectTab throw on
        // tagViews[index].
        currentIndex = intent.getIntExtra(RankIntentKeys.indexKey(), 0)
        when (currentIndex) {
            0 -> MyApplication.applicationInstance.reportEvent("综合曝光")
            1 -> MyApplication.applicationInstance.reportEvent("男频曝光")
            2 -> MyApplication.applicationInstance.reportEvent("女频曝光")
        }
        activateTab(currentIndex)
        selectTab(currentIndex)
        for (view in titleViews) {
            view.setOnClickListener {
                onTitleClicked(this, it)
            }
        }
        for (view in tagViews) {
            view.setOnClickListener {
                onTagClicked(this, it)
            }
        }
    }

    override fun initView() {
        titleViews = listOf(
            binding.titleFirst,
            binding.titleSecond,
            binding.titleThird,
            binding.titleFourth,
            binding.titleFifth,
            binding.titleSixth
        )
        tagViews = listOf(binding.tagAll, binding.tagMale, binding.tagFemale)
        // With six titles, every page is kept once it has been created instead of being recreated
        // when the user switches tabs.
        binding.viewPager.offscreenPageLimit = titleViews.size
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = TabPagerAdapter(this)
        // Swiping ends up disabled, so pages change only when onTitleClicked or selectTab sets
        // currentItem.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun initListener() {
        binding.backView.setOnClickListener {
            onBackClicked(this, it)
        }
    }

    fun onTitleClicked(
        act: RankActivity,
        v: View?
    ) {
        for (i in 0 until act.titleViews.size) {
            if (act.titleViews[i] == v) {
                act.activateTab(i)
                act.binding.viewPager.currentItem = i
                // This sends the tag index, not the title index. selectTab in initData sets
                // userPicked, so after start-up this always fires. For example, if tag 1 is picked
                // and title 3 is clicked, page 3 is shown and observers get 1 again.
                if(userPicked){
                    selectedTab.setValue(currentIndex)
                }
            } else {
                act.deactivateTab(i)
            }
        }
    }
    fun onTagClicked(
        act: RankActivity,
        v: View
    ) {
        // A view with no tag reports the string "null", because Kotlin's toString on a null value
        // returns that.
        MyApplication.applicationInstance.reportEvent(v.tag.toString())
        for (i in 0 until act.tagViews.size) {
            if (act.tagViews[i] == v) {
                // selectTab changes only the colour of the clicked tag, while resetTagStyle also
                // clears bold and sets the size to 15 on each other tag.
                act.selectTab(i)
            } else {
                act.resetTagStyle(i)
            }
        }
    }

    /**
     * 选中分类并更新当前标签。
     */
    fun selectTab(index: Int) {
        tagViews[index].setTextColor(Color.parseColor("#1a1a1a"))
        userPicked = true
        currentIndex = index
        // setValue notifies observers at once and must run on the main thread, which is where
        // these click handlers run.
        selectedTab.setValue(currentIndex)
        // Picking a tag always puts the pager back on the first title, page 0.
        for (i in titleViews.indices) {
            if (i == 0) {
                activateTab(i)
                binding.viewPager.currentItem = i
            } else {
                deactivateTab(i)
            }
        }
    }

    fun onBackClicked(
        act: RankActivity,
        v: View?
    ) {
        act.finish()
    }

    fun activateTab(index: Int) {
        titleViews[index].isSelected = true
    }

    fun resetTagStyle(index: Int) {
        tagViews[index].paint.setFakeBoldText(false)
        tagViews[index].textSize = 15f
        tagViews[index].setTextColor(Color.parseColor("#999999"))
    }

    fun deactivateTab(index: Int) {
        titleViews[index].isSelected = false
    }
}
