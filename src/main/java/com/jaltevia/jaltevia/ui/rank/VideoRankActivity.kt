/*
 * Shows a video ranking screen in which six title tabs page a ViewPager2 backed by
 * VideoPagerAdapter, and three audience tags choose the index sent through the companion's
 * selectedTab. launch carries the starting index in the intent. initData reads it, reports an
 * exposure event for 0, 1 or 2, picks that tag and returns the pager to the first title. Title
 * clicks move the page and re-post the tag index once a tag is picked, and tag clicks restyle the
 * tags and call the private selectTab. Updates go out with postValue, so observers receive them on
 * a later main-thread pass.
 */
package com.jaltevia.jaltevia.ui.rank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.adapter.VideoPagerAdapter
import app.api.ApiClient
import app.databinding.ListingBindingBase
import com.jaltevia.jaltevia.MyApplication
import java.util.ArrayList
import pay.BaseBindingActivity
import keys.RankIntentKeys as VideoRankIntentKeys

class VideoRankActivity : BaseBindingActivity<ApiClient<VideoRankActivity>, ListingBindingBase>(2131558468) {
    /** 是否已选择过榜单标签。 */
    var userPicked = false
    /** 当前选中的榜单索引。 */
    var currentIndex = 0
    /** 缓存顶部分类视图列表。 */
    var titleViews: List<TextView> = ArrayList()
    /** 缓存分类标签视图列表。 */
    var tagViews: List<TextView> = ArrayList()

    companion object {
        // Held in the companion, this index is shared by every instance of this activity for as
        // long as the process lives. It is a separate object from RankActivity's LiveData.
        var selectedTab: MutableLiveData<Int> = MutableLiveData()

        fun launch(context: Context, selectedIndex: Int = 0) {
            val intent = Intent(context, VideoRankActivity::class.java)
            intent.putExtra(VideoRankIntentKeys.indexKey(), selectedIndex)
            context.startActivity(intent)
        }
    }

    override fun initState(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // The default is 0 when the extra is absent. A value above 2 has no event and makes
        // tagViews[index] in selectTab throw.
        currentIndex = intent.getIntExtra(VideoRankIntentKeys.indexKey(), 0)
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
        // Six pages on each side means all six pages stay attached once they have been created.
        binding.viewPager.offscreenPageLimit = titleViews.size
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = VideoPagerAdapter(this)
        // The final setting disables swiping, so only currentItem assignments in this class change
        // the page.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun initListener() {
        binding.backView.setOnClickListener {
            onBackClicked(this, it)
        }
    }

    fun onTitleClicked(
        act: VideoRankActivity,
        v: View?
    ) {
        for (i in 0 until act.titleViews.size) {
            if (act.titleViews[i] == v) {
                act.activateTab(i)
                act.binding.viewPager.currentItem = i
                // postValue queues the update for the main thread. If several posts arrive before
                // delivery, observers see only the last one. The value is the tag index, not the
                // clicked title i.
                if(userPicked){
                    selectedTab.postValue(currentIndex)
                }
            } else {
                act.deactivateTab(i)
            }
        }
    }

    fun onTagClicked(
        act: VideoRankActivity,
        v: View
    ) {
        // A missing tag produces "null", because Kotlin's toString on a null value returns that.
        MyApplication.applicationInstance.reportEvent(v.tag.toString())
        for (i in 0 until act.tagViews.size) {
            if (act.tagViews[i] == v) {
                // The chosen tag only gets its dark colour. Each other tag loses bold, is set to
                // size 15 and turns grey.
                act.selectTab(i)
            } else {
                act.resetTagStyle(i)
            }
        }
    }

    /**
     * 选中标签并回到第一个排行榜页面。
     */
    private fun selectTab(index: Int) {
        tagViews[index].setTextColor(Color.parseColor("#1a1a1a"))
        userPicked = true
        currentIndex = index
        // Observers learn of the new tag only after the currentItem change below has already been
        // applied, because the post is delivered later.
        selectedTab.postValue(currentIndex)
        // Choosing a tag always shows the first title's page and clears the selected state of the
        // other five titles.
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
        act: VideoRankActivity,
        v: View?
    ) {
        act.finish()
    }

    fun activateTab(index: Int) {
        titleViews[index].isSelected = true
    }

    private fun resetTagStyle(index: Int) {
        // This undoes any fake-bold style that other code may have applied to the tag's paint.
        tagViews[index].paint.setFakeBoldText(false)
        tagViews[index].textSize = 15f
        tagViews[index].setTextColor(Color.parseColor("#999999"))
    }

    fun deactivateTab(index: Int) {
        titleViews[index].isSelected = false
    }
}
