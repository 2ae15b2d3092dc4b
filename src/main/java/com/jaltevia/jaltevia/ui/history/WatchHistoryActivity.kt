/*
 * Shows the user's paged watch history in a RecyclerView with pull-to-refresh and load-more, and
 * lets the user pick entries in an edit mode and delete them through WatchHistoryApi. Paging state
 * lives in pageNum and videoList; the adapter is built on videoList and is given it again after
 * each load. Selection state is split between the adapter's selectedMap, the select flag on each
 * VideoInfo and selectedIdMap here. The select-all and delete controls are kept in step by
 * updateSelectionState, which the adapter's listener calls. A finished delete leaves edit mode and
 * triggers a refresh that reloads page 1.
 */
package com.jaltevia.jaltevia.ui.history

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.adapter.OnSelectionChangedListener
import app.adapter.VideoSelectAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.jaltevia.jaltevia.entity.VideoInfo
import app.databinding.ActivityWatchHistoryBinding
import pay.BaseBindingActivity
import app.api.WatchHistoryApi

class WatchHistoryActivity : BaseBindingActivity<WatchHistoryApi, ActivityWatchHistoryBinding>(
    R.layout.activity_watch_history
) {
    /**
     * Created in initData; until then it is null and every adapter?. call here does nothing.
     */
    var adapter: VideoSelectAdapter? = null

    var videoList: ArrayList<VideoInfo> = ArrayList<VideoInfo>()
    /**
     * Read by onDeleteClick to build the request. It is replaced by whatever map the adapter
     * reports, or by the adapter's own map after select-all.
     */
    var selectedIdMap: HashMap<Int, Int> = HashMap<Int, Int>() // key : id,value : video_id
    /**
     * Page of the next request, starting at 1; onRefresh resets it to 1 and onLoadMore raises it
     * before loading.
     */
    var pageNum: Int = 1


    private fun onSelectAllButtonClick(button: View) {
        // The label doubles as state: while it reads select_all, this click selects everything,
        // otherwise it clears everything.
        val isAllSelect = binding.tvSelectAll.text == this.getString(R.string.select_all)

        binding.tvDelete.setEnabled(isAllSelect)
        adapter?.selectedMap?.clear()

        for (info:VideoInfo in videoList) {
            info.select = isAllSelect
            if (isAllSelect) {
                // Same layout as selectedIdMap, id mapped to video_id.
                adapter?.selectedMap!!.put(info.id, info.video_id)
            }
        }
        // Points at the adapter's map itself, not a copy, so later clears on the adapter also
        // empty it.
        selectedIdMap = adapter?.selectedMap!!
        // Example: with 8 loaded entries the count becomes 8 after select-all and 0 after cancel.
        adapter?.selectedCount = if (isAllSelect) videoList.size else 0
        adapter?.notifyDataSetChanged()
        binding.ivSelectAll.setImageResource(if (isAllSelect) R.mipmap.check_box_icon_press else R.mipmap.check_box_icon_normal)
        binding.tvSelectAll.text = if (isAllSelect) this.getString(R.string.cancel_select) else this.getString(R.string.select_all)
    }

    private fun onDeleteClick(deleteButton: View?) {
        var userIdList = ""
        var videoIdList = ""
        // Keys and values are walked separately; an unchanged HashMap yields both in the same
        // entry order, so the n-th id lines up with the n-th video_id. Example: {5=12, 7=30} gives
        // userIdList "5,7" and videoIdList "12,30".
        for (videoId: Int in selectedIdMap.values) {
            videoIdList += videoId.toString() + ","
        }
        for (userId: Int in selectedIdMap.keys) {
            userIdList += userId.toString() + ","
        }
        // Drops the trailing comma. This assumes at least one entry, and the delete button is
        // enabled only while something is selected.
        videoIdList = videoIdList.substring(0, videoIdList.length - 1)
        userIdList = userIdList.substring(0, userIdList.length - 1)
        api.deleteViewHistory(userIdList,videoIdList){ _, sr ->
            onDeleteResult(sr)
        }
    }

    /**
     * The response is not inspected; the screen resets the same way whatever comes back.
     */
    private fun onDeleteResult(sr: SimpleReturn?) {
            // Triggers onRefresh, which goes back to page 1 and reloads the list without the
            // deleted entries.
            binding.refreshLayout.autoRefresh()
            binding.layoutEdit.setVisibility(View.GONE)
            adapter?.selectMode = false
            binding.tvEdit.setText(this.getString(R.string.edit))
            adapter?.notifyDataSetChanged()
            clearSelection()
    }

    /**
     * Returns the adapter, the items, and the select-all and delete controls to the
     * nothing-selected state.
     */
    private fun clearSelection() {
        adapter?.selectedMap!!.clear()
        for (info: VideoInfo in videoList) info.select = false
        adapter?.selectedCount = 0
        binding.tvDelete.setEnabled(false)
        resetSelectAllButton()
    }

    fun resetSelectAllButton() {
        binding.ivSelectAll.setImageResource(R.mipmap.check_box_icon_normal)
        binding.tvSelectAll.text = this.getString(R.string.select_all)
    }

    override fun initData() {
        adapter = VideoSelectAdapter(videoList)
        binding.recyclerView.setAdapter(adapter)

        loadFirstPage()

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                videoList.clear()
                // Re-enables load-more after an earlier empty page marked the end of the list.
                binding.refreshLayout.setNoMoreData(false)
                loadFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request, so loadNextPage asks for the new page.
                ++pageNum
                loadNextPage()
            }

        })
    }

    override fun initView() {
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.setLayoutManager(layoutManager)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener { onBackClick(it) }

        binding.tvEdit.setOnClickListener { onEditToggleClick(it) }
        binding.llSelectAll.setOnClickListener { onSelectAllButtonClick(it) }

        binding.tvDelete.setOnClickListener { onDeleteClick(it) }

    }

    private fun loadFirstPage() {
        api.loadWatchHistory(pageNum) { activity: WatchHistoryActivity, data: BaseListInfo<VideoInfo> ->
            onFirstPageLoaded(data)
        }
    }

    private fun onFirstPageLoaded(data: BaseListInfo<VideoInfo>) {
        // Clears the field; the local videoList below shadows it, so this.videoList is the field.
        videoList.clear()
            val videoList: List<VideoInfo> = data.items
            val pageSize = videoList.size
            // An empty first page swaps the list for the empty layout.
            if (pageSize <= 0) {
                binding.layoutEmpty.setVisibility(View.VISIBLE)
                binding.refreshLayout.visibility = View.GONE
            } else {
                binding.layoutEmpty.setVisibility(View.GONE)
                binding.refreshLayout.visibility = View.VISIBLE
                this.videoList.addAll(videoList)
                binding.tvEdit.setVisibility(if (videoList.size > 0) View.VISIBLE else View.GONE)
                adapter?.setData(this.videoList)
                binding.refreshLayout.finishRefresh()
            }

    }

    fun loadNextPage() {
        api.loadWatchHistory(pageNum) { activity: WatchHistoryActivity, data: BaseListInfo<VideoInfo> ->
            onNextPageLoaded(data)
        }
    }

    private fun onNextPageLoaded(data: BaseListInfo<VideoInfo>) {
        val info : BaseListInfo<VideoInfo> = data
            val videoList: List<VideoInfo> = info.items
            this.videoList.addAll(videoList)
            // An empty page marks the end, so the layout stops offering load-more.
            if (videoList.size <= 0) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The adapter gets the whole accumulated list, not just the new page.
            adapter?.setData(this.videoList)
            binding.refreshLayout.finishLoadMore()

    }

    private fun updateSelectionState(
        allNum: Int,
        selCount: Int,
        idMap: HashMap<Int, Int>
    ) {
        selectedIdMap = idMap
        if (selCount > 0) {
            // Example: allNum 10 with selCount 10 shows cancel_select, while selCount 3 shows
            // select_all.
            if (selCount >= allNum) {
                binding.ivSelectAll.setImageResource(R.mipmap.check_box_icon_press)
                binding.tvSelectAll.text = this.getString(R.string.cancel_select)
            } else {
                resetSelectAllButton()
            }
            binding.tvDelete.setEnabled(true)
        } else {
            binding.tvDelete.setEnabled(false)
            resetSelectAllButton()
        }
    }

    private fun onBackClick(backButton: View?) {
        finish()
    }

    private fun onEditToggleClick(editButton: View?) {
            // True when entering edit mode, judged from the current label.
            val isEditMode = binding.tvEdit.text == this.getString(R.string.edit)

            binding.tvEdit.text = if (isEditMode) this.getString(R.string.finish) else this.getString(R.string.edit)
            binding.layoutEdit.setVisibility(if (isEditMode) View.VISIBLE else View.GONE)
            adapter?.selectMode = isEditMode
            adapter?.notifyDataSetChanged()
            // Leaving edit mode throws away any selection.
            if (!isEditMode) clearSelection()

    }

    override fun onReady() {
        // Needs the adapter built in initData. If it is still null, no listener is set and the
        // controls never follow taps on single items.
        adapter?.listener = (object : OnSelectionChangedListener {
            override fun onSelectionChanged(allNum: Int, selCount: Int, idMap: HashMap<Int, Int>) {
                updateSelectionState(allNum, selCount, idMap)
            }
        })
    }
}
