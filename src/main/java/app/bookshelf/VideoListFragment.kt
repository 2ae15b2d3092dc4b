/*
 * Shows a two-column grid of videos filled from one `loadCompactRating` request. `newInstance`
 * sets `listType`, and `initView` maps it to a page number. `initData` then creates the adapter
 * and requests whatever `page` holds at that moment, appending the returned items.
 */
package app.bookshelf

import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.adapter.VideoStatusAdapter as VideoAdapter
import app.api.CompactRatingApi
import app.databinding.HomeRankBinding
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.entity.VideoInfo
import app.base.BaseFragment

class VideoListFragment: BaseFragment<CompactRatingApi, HomeRankBinding>(){
    companion object {
        /**
         * `listType` is assigned on the instance, not put into arguments.
         */
        fun newInstance(listType: Int): VideoListFragment {
            val fragment = VideoListFragment()
            fragment.listType = listType
            return fragment
        }
    }
    // selects the page requested in initViews
    var listType = 0
    var adapter : VideoAdapter ?= null
    var videoList: ArrayList<VideoInfo> = ArrayList() //视频列表
    var page = 1

    override fun initData() {
        adapter = VideoAdapter(videoList)
        binding.rankList.adapter = adapter
        // Items are appended to the adapter as they arrive, so a repeated call adds to the list
        // and does not replace it.
        api.loadCompactRating(page, 0){ activity, listInfo ->
            onVideoListLoaded(activity, listInfo)
        }
    }

    override fun initView() {
        val gridLayoutManager = GridLayoutManager(activity,2)
        binding.rankList.isNestedScrollingEnabled = false
        binding.rankList.layoutManager = gridLayoutManager
        // Maps list type 0, 1 and 2 to page 1, 5 and 6; any other value leaves `page` at its
        // initial 1.
        when(listType){
            0-> page = 1
            1-> page = 5
            2-> page = 6
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_rank
    }

    private fun onVideoListLoaded(activity: VideoListFragment, data: BaseListInfo<VideoInfo>){
        // Adds only `data.items`; other fields of the response are not read.
        adapter?.addData(data.items)
    }
}
