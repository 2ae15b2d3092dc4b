/*
 * Shows one book's bookmarks as a paged, pull-to-refresh list in which each row can be swiped open
 * to reveal a delete button. Pages come from BookPresenter.loadBookmarks. Loading starts in
 * onCreate and continues on refresh or load-more, and the page field is shared between the refresh
 * listener and loadBookmarks. A tap on a row, or a finished delete, is passed to the host through
 * itemClickListener as a BookChapter: position 0 for a tap and -1 for a delete. Edit mode is held
 * in editMode and copied to the adapter only after onResume has set isViewReady.
 */
package com.jaltevia.jaltevia.fragment.paihang

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.baselib.ui.base.BindingFragment
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.entity.BookmarkInfo
import com.jaltevia.jaltevia.entity.SimpleReturn
import ds.OnItemMenuClickListener
import ds.SwipeMenu
import ds.SwipeMenuBridge
import ds.SwipeMenuCreator
import ds.SwipeMenuItem
import es.OnItemMoveListener
import app.callback.ResultCallback
import java.util.Collections
import lq.BookmarkAdapter
import mq.ItemClick
import nq.FragmentChapterBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import xr.BookPresenter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 文 件 名: BookmarkFragment
 * 功能描述：书签 ( Fragment )
 */
class BookmarkFragment : BindingFragment<BookPresenter<BookmarkFragment>, FragmentChapterBinding>() {

    /**列表点击事件监听器*/
    var itemClickListener: ItemClick.ItemClickListener<BookChapter>? = null

    /**
     * Read from the arguments on every access, so it survives re-creation of the fragment; it is 0
     * when there are no arguments or no key.
     */
    private val bookId: Int get() = arguments?.getInt("bookId") ?: 0

    /**
     * Page asked for by the next loadBookmarks call; refresh resets it to 1 and load-more
     * increments it before loading.
     */
    var page = 1
    private var editMode = false
    /**
     * Setting this pushes the mode to the adapter at once if the view is ready, while
     * setEditModeFlag changes only the field and the adapter catches up on the next onResume.
     */
    var isEditMode: Boolean
        get() = editMode
        set(b) {
            editMode = b
            syncAdapterMode()
        }

    fun setEditModeFlag(b: Boolean) {
        editMode = b
    }
    /**适配器*/
    val adapter = BookmarkAdapter()

    /**
     * Becomes true in onResume; until then syncAdapterMode does nothing, so a mode set earlier is
     * applied on resume.
     */
    var isViewReady = false
    /**
     * Views found by findViewCached, keyed by view id; cleared in onDestroyView so views from a
     * destroyed hierarchy are not handed out later.
     */
    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**侧滑删除 */
    private val itemTouchCallback: OnItemMoveListener = object : OnItemMoveListener {
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder,
                                targetHolder: RecyclerView.ViewHolder): Boolean {
            if (srcHolder.itemViewType != targetHolder.itemViewType) {
                return false
            }
            val fromPosition = srcHolder.adapterPosition
            val toPosition = targetHolder.adapterPosition
            Collections.swap(adapter.data, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            val current = srcHolder.adapterPosition
            /**移除数据*/
            val info = adapter.data.removeAt(current) as BookmarkInfo
            /**要通知*/
            adapter.notifyItemRemoved(current)
            presenter.deleteBookmark(info.id,
                ResultCallback<BookmarkFragment, SimpleReturn> { _, sr ->
                    val book = BookChapter(info.chapter_id, info.book_id)
                    itemClickListener?.onItemClick(binding.refreshLayout, book, -1)
                    Log.e(tagName, "onItemDismiss: " + sr.desc + " " + sr.status)
                })
        }
    }
    /**侧滑菜单*/
    private val swipeMenuCreator: SwipeMenuCreator = object : SwipeMenuCreator {
        // Every row gets only a right-side menu holding one delete item, so the menu click
        // listener needs to handle only the right direction.
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu,
                                  swipeRightMenu: SwipeMenu,
                                  viewType: Int) {
            // Each delete button is as wide as the dp_70 dimension, converted to pixels.
            val width = resources.getDimensionPixelSize(R.dimen.dp_70)
            val deleteItem = SwipeMenuItem(activity)
                .setBackground(R.color.load_red)
                .setText(getString(R.string.delete))
                .setTextColor(-0x1)
                .setWidth(width)
                .setHeight(-1)
            swipeRightMenu.addMenuItem(deleteItem)
        }
    }
    /**侧滑菜单点击事件监听器*/
    private val menuClickListener = OnItemMenuClickListener { bridge: SwipeMenuBridge, adapterPosition: Int ->
        bridge.closeMenu()
        // -1 marks the right menu, where the delete item sits; a click with any other direction
        // does nothing.
        val direction = bridge.direction // 左侧还是右侧菜单。
        bridge.position
        // -1 is the right-side menu
        if (direction == -1) {
            // The row is removed from the adapter and animated out without waiting for the server
            // delete; once the callback runs, the host is told with position -1, which a plain tap
            // never uses.
            val current = adapterPosition
            /**移除数据*/
            val info = adapter.data.removeAt(current) as BookmarkInfo
            /**要通知*/
            adapter.notifyItemRemoved(current)
            presenter.deleteBookmark(info.id,
                ResultCallback<BookmarkFragment, SimpleReturn> { _, sr ->
                    val book = BookChapter(info.chapter_id, info.book_id)
                    itemClickListener?.onItemClick(binding.refreshLayout, book, -1)
                    Log.e(tagName, "onItemDismiss: " + sr.desc + " " + sr.status)
                })
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_chapter
    }

    override fun onResume() {
        super.onResume()
        isViewReady = true
        syncAdapterMode()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if there is one; otherwise looks it up under the current root view
     * and caches only a non-null result. Returns null while the fragment has no view.
     */
    fun findViewCached(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            val rootView = view
            if (rootView != null) {
                v = rootView.findViewById(id)
                if (v != null) viewCache[id] = v
            }
        }
        return v
    }

    override fun initView() {
        // The empty view is hidden and the list shown up front, even before any bookmarks have
        // arrived.
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // A one-column grid, so rows stack like a vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 1)
        binding.recyclerView.setSwipeMenuCreator(swipeMenuCreator)
        binding.recyclerView.setOnItemMenuClickListener(menuClickListener)
        binding.recyclerView.adapter = adapter
    }

    override fun onViewCreated() {
        super.onViewCreated()
        //刷新等监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1 with an empty adapter and disables load-more until
                // the response turns it back on, so a load-more cannot start while the first page
                // is loading.
                page = 1
                adapter.clear()
                binding.refreshLayout.setEnableLoadMore(false)
                loadBookmarks()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increments before loading, so once page 2 is shown the next request asks for
                // page 3.
                page++
                loadBookmarks()
            }
        })
        //数据点击事件
        adapter.setOnItemClickListener(object :
            ItemClick.ItemClickListener<BookmarkInfo>() {
            override fun onItemClick(view: View, data: BookmarkInfo, position: Int) {
                // Uses the fragment's bookId, not the bookmark's own book id, and carries the
                // saved chapter title and line number; position 0 tells the host this is a tap
                // rather than a delete.
                val book = BookChapter(data.chapter_id, bookId,
                    name = data.chapter_title, lineNumber = data.line_number)
                itemClickListener?.onItemClick(view, book, 0)
            }
        })
    }

    /**
     * Copies editMode to the adapter and redraws all rows, but only once the view is ready and
     * only when the adapter's mode differs, so repeated calls do not cause full redraws.
     */
    private fun syncAdapterMode() {
        if (!isViewReady) return
        if (adapter.isEditMode != editMode) {
            adapter.setEditMode(editMode)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page is requested at creation, using the bookId from the arguments and the
        // current page.
        loadBookmarks()
    }

    override fun initData() {}

    /**加载书签*/
    fun loadBookmarks() {
        // Each response is appended to the rows already shown. It then ends any refresh or
        // load-more and turns load-more back on. An empty page marks that there is no more data;
        // for example, if page 4 returns zero items, further load-more stops.
        presenter.loadBookmarks(bookId, page) { _, listInfo ->
            val informList = listInfo.items
            adapter.addAll(informList)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.setEnableLoadMore(true)
            binding.refreshLayout.finishLoadMore()
            if (listInfo.items.isEmpty()) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    companion object {
        /**
         * 新建一个书签 Fragment
         * @return 书签 Fragment
         */
        fun newInstance(
            bookId: Int, itemClickListener: ItemClick.ItemClickListener<BookChapter>?): BookmarkFragment {
            val fragment = BookmarkFragment()
            // Set before the fragment is added, so the load started in onCreate already uses this
            // bookId; the arguments keep it when the system re-creates the fragment.
            fragment.arguments = Bundle().apply { putInt("bookId", bookId) }
            fragment.itemClickListener = itemClickListener
            return fragment
        }

    }
}
