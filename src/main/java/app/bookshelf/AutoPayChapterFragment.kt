/*
 * Shows a paged list of novels with their automatic-purchase settings, fetched through the
 * presenter of the hosting AutoPayManagerActivity, which every request and toggle reaches by
 * casting the activity. The first page replaces the adapter's items and switches between the list
 * and the empty layout. Each load-more appends the next page. When a row's auto-pay switch
 * changes, the presenter call runs first, and its callback then mirrors the choice into the local
 * auto-pay chapter repository.
 */
package app.bookshelf

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChapterActionListener
import app.adapter.NovelAdapter
import app.databinding.AutoPayListBinding
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.entity.AutoPayChapter
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.ui.auto.AutoPayManagerActivity

/**
 * 章节自动购买界面
 */
class AutoPayChapterFragment : Fragment() {
    private lateinit var binding: AutoPayListBinding

    /**
     * Backing list handed to the adapter when the view is created.
     */
    var chapters: ArrayList<NovelInfo> = arrayListOf()

    var adapter: NovelAdapter? = null

    /**
     * One-based page counter: load-more increments it before requesting, and refresh resets it to
     * 1. After two load-mores it is 3.
     */
    var page: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AutoPayListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.autoPayList.layoutManager = layoutManager
        adapter = NovelAdapter(chapters)
        binding.autoPayList.adapter = adapter

        // Runs with the current page, which is 1 on first display.
        requestFirstPage()

        adapter?.callback = (object : ChapterActionListener {
            override fun onAutoPayChanged(chapterId: Int, flag: Int) {
                (activity as AutoPayManagerActivity)
                    .presenter
                    .setAutoBuyNovel(chapterId, flag) {
                        // Flag 1 stores a local record for the chapter. Any other flag removes its
                        // stored record.
                        if (flag == 1) {
                            MyApplication.Companion
                                .getInstance()
                                .autoPayChapterRepository
                                .insert(AutoPayChapter(chapterId, flag))
                        } else {
                            val item = MyApplication.Companion
                                .getInstance()
                                .autoPayChapterRepository
                                .findId(chapterId)
                            // When no record exists for the chapter, nothing is deleted.
                            if (item != null) {
                                MyApplication.Companion
                                    .getInstance()
                                    .autoPayChapterRepository
                                    .delete(item)
                            }
                        }
                    }
            }
        })


        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter advances before the request, so an empty result still leaves it on
                // the new page number.
                page++
                requestNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                // Clears the end-of-data state set by an empty next page, so load-more works again
                // after a refresh.
                binding.refreshLayout.setNoMoreData(false)
                requestFirstPage()
            }
        })
    }

    /**
     * Loads the page in `page` and replaces the adapter's items; called at setup and on
     * pull-to-refresh.
     */
    private fun requestFirstPage() {
        (activity as AutoPayManagerActivity)
            .presenter
            .loadAutoBuyNovels(page) { activity, info ->
                val size = info.items.size
                // An empty first page hides the refresh layout and shows the empty layout. The
                // refresh is still finished so its indicator stops.
                if (size <= 0) {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.refreshLayout.visibility = View.GONE
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.emptyLayout.visibility = View.GONE
                    binding.refreshLayout.visibility = View.VISIBLE
                    adapter?.setItems(info.items)
                    binding.refreshLayout.finishRefresh()
                }
            }
    }

    /**
     * Loads the page in `page` and appends its items below those already shown.
     */
    private fun requestNextPage() {
        (activity as AutoPayManagerActivity)
            .presenter
            .loadAutoBuyNovels(page) { activity, info ->
                val size = info.items.size
                // An empty page marks the end of data. The empty list is still passed to addItems
                // and the load-more is finished.
                if (size <= 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                adapter?.addItems(info.items)
                binding.refreshLayout.finishLoadMore()
            }
    }
}
