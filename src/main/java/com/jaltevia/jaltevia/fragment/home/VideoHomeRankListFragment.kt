/*
 * Shows a two-column grid of ranked videos whose list kind comes from the fragment's arguments.
 * initView maps the stored type to a request code, and initData builds the adapter and asks the
 * view model for that list, replacing the adapter's items when the callback delivers it. The
 * mapping reaches the request only if initView runs before initData.
 */
package com.jaltevia.jaltevia.fragment.home

import adapter.VideoRankAdapter
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.VideoInfo
import databinding.FragmentVideoHomeRankListBinding
import viewmodel.VideoHomeRankListViewModel

class VideoHomeRankListFragment : BindingFragment<VideoHomeRankListViewModel, FragmentVideoHomeRankListBinding>() {
    companion object {
        /**
         * The type is kept in the arguments, so a fragment that the system re-creates asks for
         * the same list; it is read only in initView.
         */
        fun newInstance(type: Int): VideoHomeRankListFragment {
            val fragment = VideoHomeRankListFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    /**
     * A missing bundle or key reads as 0, which maps to request code 1.
     */
    val type: Int get() = arguments?.getInt("type") ?: 0

    var adapter: VideoRankAdapter? = null

    var videos: ArrayList<VideoInfo> = arrayListOf()

    var requestType = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_home_rank_list
    }

    override fun initData() {
        adapter = VideoRankAdapter(videos)
        (getBinding() as FragmentVideoHomeRankListBinding).recyclerView.adapter = adapter

        (getViewModel() as VideoHomeRankListViewModel).loadVideoList(requestType, 0) { _, list ->
            adapter?.setItems(list.items)
        }
    }

    override fun initView() {
        val layoutManager = GridLayoutManager(z(), 2)
        (getBinding() as FragmentVideoHomeRankListBinding).recyclerView.isNestedScrollingEnabled = false
        (getBinding() as FragmentVideoHomeRankListBinding).recyclerView.layoutManager = layoutManager



        // Type 0 gives 1, type 1 gives 5 and type 2 gives 6; any other type keeps the default 1.
        when (type) {
            0 -> requestType = 1
            1 -> requestType = 5
            2 -> requestType = 6
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
