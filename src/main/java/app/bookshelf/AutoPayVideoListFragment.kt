/*
 * Shows a paged, pull-to-refresh list of videos whose auto-buy setting the user can toggle. Pages
 * come from the host activity's apiClient used as an AutoPayApi. The refresh and load-more
 * listeners set the shared page counter and send each result to one of two callbacks that fill the
 * adapter. Toggling a row sends the new setting to the server, then mirrors it in the local
 * auto-pay repository. onCreateView must run before onViewCreated, because the latter reads the
 * binding it inflates.
 */
package app.bookshelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AutoPayVideoAdapter
import app.adapter.OnAutoBuyClickListener
import app.api.AutoPayApi
import app.databinding.FragmentAutoPayVideoListBinding
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.entity.AutoPayVideoChapter
import com.jaltevia.jaltevia.entity.VideoInfo
import com.jaltevia.jaltevia.ui.auto.AutoPayManagerActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshContainer
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as RefreshLoadMoreListener

class AutoPayVideoListFragment : Fragment() {
    private lateinit var binding:FragmentAutoPayVideoListBinding
    var adapter:AutoPayVideoAdapter? = null
    var videoList:ArrayList<VideoInfo> = ArrayList()
    /**
     * Page number sent with each request. Refresh resets it to 1, and each load-more raises it
     * before requesting, so after two load-mores it is 3.
     */
    var page = 1

    private fun requestFirstPage() {
        // The host must be an AutoPayManagerActivity whose apiClient is an AutoPayApi, or the cast
        // throws.
        val api = (activity as AutoPayManagerActivity).apiClient as AutoPayApi
        api.loadAutoBuyClips(page, this::onFirstPageLoaded)
    }

    private fun requestNextPage() {
        val api = (activity as AutoPayManagerActivity).apiClient as AutoPayApi
        api.loadAutoBuyClips(page, this::onNextPageLoaded)
    }

    /**
     * An empty first page swaps the list for the empty view. Otherwise the items replace the
     * adapter's data instead of being appended.
     */
    private fun onFirstPageLoaded(activity: AutoPayManagerActivity, info:BaseListInfo<VideoInfo>) {
        val size = info.items.size
        if (size <= 0) {
            binding.emptyView.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            binding.refreshLayout.finishRefresh()
        } else {
            binding.emptyView.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            adapter?.setData(info.items)
            binding.refreshLayout.finishRefresh() //完全刷新完成
        }
    }

    private fun onNextPageLoaded(activity: AutoPayManagerActivity, info:BaseListInfo<VideoInfo>) {
        val size = info.items.size
        // An empty page marks the list as exhausted, which stops further load-more until a refresh
        // clears the flag; the empty items still go to addData.
        if (size <= 0) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        adapter?.addData(info.items)
        binding.refreshLayout.finishLoadMore()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = manager

        // The adapter starts on the empty videoList and gets page data only through setData and
        // addData.
        adapter = AutoPayVideoAdapter(videoList)
        binding.recyclerView.adapter = adapter

        requestFirstPage()

        adapter?.setOnAutoBuyClickListener(object :OnAutoBuyClickListener {
            override fun onAutoBuyClick(videoId: Int, on: Int) {
                val api = (activity as AutoPayManagerActivity).apiClient as AutoPayApi
                // In the callback, on equal to 1 stores the video with value 1; any other value
                // deletes its stored row, and a missing row is left alone.
                api.setAutoBuyClip(videoId, on) {
                    // Mirror the auto-buy setting in the local database
                    if (on == 1) {
                        MyApplication.getInstance().autoPayVideoChapterRepository.insert(AutoPayVideoChapter(videoId, 1))
                    } else {
                        val video = MyApplication.getInstance().autoPayVideoChapterRepository.findId(videoId)
                        if (video != null) {
                            MyApplication.getInstance().autoPayVideoChapterRepository.delete(video)
                        }
                    }
                }
            }
        })

        binding.refreshLayout.setOnRefreshLoadMoreListener(object :RefreshLoadMoreListener {
            override fun onRefresh(refresh: RefreshContainer) {
                page = 1
                // Clears the exhausted flag set by an empty load-more page so paging works again
                // after refresh.
                binding.refreshLayout.setNoMoreData(false)
                requestFirstPage()
            }
            override fun onLoadMore(refresh: RefreshContainer) {
                page++
                requestNextPage()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAutoPayVideoListBinding.inflate(inflater, container, false)
        return binding.root
    }

}
