/*
 * Shows one ranking list of videos in a vertical RecyclerView, in the same way as the novel rank
 * list. The factory fixes the rank type, and initData wires a VideoRankAdapter over videoList and
 * subscribes to VideoRankActivity's event stream. Each new tab value is sent with the rank type to
 * the view model, whose callback sets the adapter's rank type and then replaces its items.
 */
package com.jaltevia.jaltevia.fragment.paihang

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.ui.base.BindingFragment
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.rank.VideoRankActivity
import app.callback.ResultCallback
import adapters.VideoRankAdapter
import databinding.FragmentVideoRankListBinding
import viewmodel.VideoRankViewModel

class VideoRankListFragment : BindingFragment<VideoRankViewModel, FragmentVideoRankListBinding>() {
    companion object {
        fun create(type: Int): VideoRankListFragment {
            return VideoRankListFragment().also { it.rankType = type }
        }
    }

    var adapter: VideoRankAdapter? = null
    var rankType: Int = 1
    /**
     * Tab last requested, with -1 as the unloaded state; a repeated value is ignored, so tab 3
     * emitted twice loads once.
     */
    var selectedTab = -1
    var videoList: ArrayList<VideoInfo> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_rank_list
    }

    override fun initView() {
        val layout = LinearLayoutManager(activity)
        layout.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layout
    }

    override fun initData() {
        adapter = VideoRankAdapter(videoList)
        binding.recyclerView.adapter = adapter
        observeRank()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it means a recreated view's observer reloads instead of skipping the tab it was
        // already showing.
        selectedTab = -1
    }

    fun observeRank() {
        // The fragment's view is the lifecycle owner, so this observer follows this fragment's
        // view, not the activity's lifecycle.
        VideoRankActivity.videoEvents.observe(viewLifecycleOwner, object : Observer<Int> {
            override fun onChanged(t: Int) {
                if (selectedTab == t) {
                    return
                }
                selectedTab = t
                viewModel.loadRank(rankType, selectedTab, ResultCallback { activity, data ->
                    adapter?.updateRankType(rankType)
                    adapter?.setItems(data.items)
                })
            }
        })
    }
}
