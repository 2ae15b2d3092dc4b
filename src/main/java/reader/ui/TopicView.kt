package reader.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VideoStatusAdapter
import app.api.RatingListApi
import app.base.BaseFragment
import app.databinding.RankListBinding
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.rank.VideoRankActivity

/**
 * One page of the video rankings (VideoRankActivity's pager): the dramas of rank type typeId for
 * the channel tag (all, male, female) the activity publishes in VideoRankActivity.selectedTab.
 */
class TopicView : BaseFragment<RatingListApi, RankListBinding>() {
    companion object {
        fun newInstance(typeId: Int): TopicView = TopicView().also { it.typeId = typeId }
    }

    var typeId: Int = 1
    /** -1 matches no tag, so the first published tag always loads. */
    var selectedTab: Int = -1
    var videos = ArrayList<VideoInfo>()
    var adapter: VideoStatusAdapter? = null

    override fun getLayoutId(): Int = R.layout.rank_list

    override fun initView() {
        binding.rankList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
    }

    override fun onSetup() {
        adapter = VideoStatusAdapter(videos)
        binding.rankList.adapter = adapter
        VideoRankActivity.selectedTab.observe(viewLifecycleOwner, Observer { tab ->
            if (tab == selectedTab) return@Observer
            selectedTab = tab
            presenter.loadRatingList(typeId, tab) { _, data -> adapter?.setItems(data.items) }
        })
    }
}
