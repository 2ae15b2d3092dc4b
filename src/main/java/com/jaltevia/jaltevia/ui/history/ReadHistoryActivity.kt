/*
 * Lists the user's reading history in pages with pull-to-refresh and load-more, and supports
 * deleting a chosen set of entries. novelList is the backing list that both page handlers fill
 * before passing it to NovelGridAdapter. An edit toggle switches the adapter into selection mode.
 * Selection state comes from the adapter's selected-id map, either through the select-all button
 * or the adapter's selection callback, and is mirrored into selectedIds. Deleting sends the
 * selected history ids and book ids as comma-separated strings, then triggers a refresh that
 * reloads page 1 and leaves edit mode.
 */
package com.jaltevia.jaltevia.ui.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NovelGridAdapter
import app.adapter.OnSelectionChangedListener
import app.api.ReadHistoryRequests
import app.databinding.ReadHistoryBinding
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pay.BaseBindingActivity

class ReadHistoryActivity : BaseBindingActivity<ReadHistoryRequests, ReadHistoryBinding>(R.layout.read_history) {
    /**
     * Shared list: page 1 replaces its contents and later pages append to it. The whole list is
     * handed to the adapter each time.
     */
    var novelList: ArrayList<NovelInfo> = ArrayList()
    var adapter: NovelGridAdapter? = null
    /**
     * Maps each selected entry's id to its book_id. It is replaced by the adapter's own map
     * whenever selection changes.
     */
    var selectedIds = HashMap<Int, Int>()

    /**
     * 1-based page counter. Refresh resets it to 1 and load-more increments it before each
     * request.
     */
    var pageNum = 1
    override fun initState(savedInstanceState: Bundle?) {
        // The listener is attached only if the adapter already exists when initState runs; the
        // adapter itself is created in initData.
        adapter?.setSelectionListener(object : OnSelectionChangedListener {
            override fun onSelectionChanged(allNum: Int, selectionNum: Int, ids: HashMap<Int, Int>) {
                this@ReadHistoryActivity.updateSelectionState(allNum, selectionNum, ids)
            }
        })
    }

    override fun initData() {
        adapter = NovelGridAdapter(novelList)
        binding.recyclerView.adapter = adapter
        requestFirstPage()

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets paging, clears the list and re-enables load-more, which an earlier empty
                // page may have switched off.
                pageNum = 1
                novelList.clear()
                binding.refreshLayout.setNoMoreData(false)
                requestFirstPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                requestNextPage()
            }
        })
    }

    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun initListener() {
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.editButton.setOnClickListener { onEditClick(it) }
        binding.selectAllLayout.setOnClickListener { onSelectAllClick(it) }
        binding.deleteButton.setOnClickListener { onDeleteClick(it) }
    }

    private fun requestFirstPage() {
        presenter.loadPastReads(pageNum) { activity, result ->
            bindFirstPage(activity, result)
        }
    }

    fun requestNextPage() {
        presenter.loadPastReads(pageNum) { activity, result ->
            bindNextPage(activity, result)
        }
    }

    /**
     * Clears the list first, so a refresh never keeps stale entries. An empty result shows the
     * empty view and hides the whole refresh layout.
     */
    private fun bindFirstPage(activity: ReadHistoryActivity, result: BaseListInfo<NovelInfo>) {
        novelList.clear()
        if (result.items.size <= 0) {
            binding.emptyView.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            novelList.addAll(result.items)
            binding.editButton.visibility = if (result.items.size > 0) View.VISIBLE else View.GONE
            adapter?.setData(novelList)
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * An empty page marks the end of the data so load-more stops firing; the adapter is still
     * given the unchanged list.
     */
    private fun bindNextPage(activity: ReadHistoryActivity, result: BaseListInfo<NovelInfo>) {
        novelList.addAll(result.items)
        if (result.items.size <= 0) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        adapter?.setData(novelList)
        binding.refreshLayout.finishLoadMore()
    }

    fun onBackClick(view: View) {
        finish()
    }

    fun onEditClick(view: View) {
        // The button's current label acts as the mode flag. If it reads "edit", the tap enters
        // editing and relabels it "finished". Otherwise, editing ends and the selection is
        // cleared.
        val editing = binding.editButton.text == getString(R.string.edit)
        binding.editButton.text = getString(if (editing) R.string.finished else R.string.edit)
        binding.editBar.visibility = if (editing) View.VISIBLE else View.GONE
        adapter?.setSelectionMode(editing)
        adapter?.notifyDataSetChanged()
        if (!editing) {
            clearSelection()
        }
    }

    fun onSelectAllClick(view: View) {
        // As with the edit button, the label decides the action. "selectAll" marks every entry and
        // fills the adapter's map; otherwise everything is unmarked and the map stays empty.
        val selectAll = binding.selectAllText.text == getString(R.string.selectAll)
        binding.deleteButton.isEnabled = selectAll
        adapter?.getSelectedIds()?.clear()
        for (info in novelList) {
            info.isSelect = selectAll
            if (selectAll) {
                adapter?.getSelectedIds()!!.put(info.id, info.book_id)
            }
        }
        // selectedIds now refers to the adapter's map itself, so later changes the adapter makes
        // to that map are seen here as well.
        selectedIds = adapter?.getSelectedIds()!!
        adapter?.setSelectedCount(if (selectAll) novelList.size else 0)
        adapter?.notifyDataSetChanged()
        binding.selectAllIcon.setImageResource(if (selectAll) R.drawable.select else R.drawable.unselect)
        binding.selectAllText.text = if (selectAll) getString(R.string.cancelSelectAll) else getString(R.string.selectAll)
    }

    fun onDeleteClick(view: View) {
        // Comma-separated book ids and history ids of the selected entries
        var bookIds = ""
        var book = ""
        // Both loops walk the same map, so positions line up. For example, {5 → 101, 7 → 102}
        // gives bookIds "101,102" and book "5,7" after the trailing comma is removed.
        for (id in selectedIds.values) {
            bookIds = "$bookIds$id,"
        }
        for (id in selectedIds.keys) {
            book = "$book$id,"
        }
        bookIds = bookIds.substring(0, bookIds.length - 1)
        book = book.substring(0, book.length - 1)
        presenter.deletePastReads(book, bookIds) { activity, result ->
            onDeleteSuccess(activity, result)
        }
    }

    fun onDeleteSuccess(activity: ReadHistoryActivity, result: SimpleReturn) {
        // autoRefresh triggers the onRefresh listener, which reloads page 1 without the deleted
        // entries.
        binding.refreshLayout.autoRefresh()
        binding.editBar.visibility = View.GONE
        adapter?.setSelectionMode(false)
        binding.editButton.text = getString(R.string.edit)
        adapter?.notifyDataSetChanged()
        clearSelection()
    }

    fun clearSelection() {
        adapter?.getSelectedIds()!!.clear()
        binding.deleteButton.isEnabled = false
        resetSelectionState()
    }

    fun resetSelectionState() {
        binding.selectAllIcon.setImageResource(R.drawable.unselect)
        binding.selectAllText.text = getString(R.string.selectAll)
    }

    fun updateSelectionState(allNum: Int, selectionNum: Int, ids: HashMap<Int, Int>) {
        selectedIds = ids
        if (selectionNum > 0) {
            // Once the selected count reaches the total, the control switches to "cancel select
            // all". Any partial selection puts it back to "select all".
            if (selectionNum >= allNum) {
                binding.selectAllIcon.setImageResource(R.drawable.select)
                binding.selectAllText.text = getString(R.string.cancelSelectAll)
            } else {
                resetSelectionState()
            }
            binding.deleteButton.isEnabled = true
        } else {
            binding.deleteButton.isEnabled = false
            resetSelectionState()
        }
    }
}
