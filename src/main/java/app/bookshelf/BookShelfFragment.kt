/*
 * Shows a book shelf: a vertical list of shelf books, a horizontal strip of recent reads, and an
 * edit mode for selecting and deleting books. On every resume and on pull-to-refresh, refreshShelf
 * resets to page 1 and loads history plus either the signed-in user's paged library or, when
 * signed out, a default library. Loading more appends the next page to shelfBooks and submits a
 * new list to the adapter. Selection is tracked in three places (each NovelInfo's select flag,
 * selectedBooks and the adapter's selectedItems), which the select-all, selection callback and
 * delete handlers keep in step. The adapters and userInfo are lateinit and assigned in initView,
 * so any listener or load that runs before it throws.
 */
package app.bookshelf

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.NovelCardAdapter
import app.adapter.NovelListAdapter
import app.api.HomeRequest
import app.base.BaseFragment
import app.config.UserInfoManager
import app.databinding.BookShelfBinding
import storage.KeyValueStore
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.history.ReadHistoryActivity

class BookShelfFragment : BaseFragment<HomeRequest, BookShelfBinding>() {

    var editMode = false
    private lateinit var userInfo: UserInfo
    private lateinit var bookShelfLinearAdapter: NovelListAdapter
    private lateinit var bookShelfHistoryAdapter: NovelCardAdapter

    var recentBooks = ArrayList<NovelInfo>()
    var historyBooks = ArrayList<NovelInfo>()
    var favoriteBooks = ArrayList<NovelInfo>()
    /**
     * Holds every page of the signed-in user's library loaded so far; select-all, the selection
     * callback and delete all work against it.
     */
    var shelfBooks = ArrayList<NovelInfo>()
    var downloadedBooks = ArrayList<NovelInfo>()
    /**
     * Filled with the default library shown to signed-out users.
     */
    var cloudBooks = ArrayList<NovelInfo>()
    /**
     * 1-based page of the library list; refresh and onResume reset it to 1.
     */
    var page = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_shelf_book2
    }

    override fun initView() {
        userInfo = UserInfoManager.getUserInfo()

        setListeners()

        setupRecyclerViews()

        setupAdapterCallback()

    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Closes the refresh indicator after 5000 ms at the latest; loadHistory and
                // loadCloudBooks close it sooner when their data arrives.
                refreshLayout.finishRefresh(5000)
                page = 1
                refreshShelf()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(5000)
                // Advances only when the shelf already has books, e.g. page 3 with 40 books
                // becomes 4, while an empty shelf asks for page 1 again.
                page = if (shelfBooks.isNotEmpty()) {
                    page + 1
                } else {
                    1
                }
                loadBooks()
            }

        })
    }

    /**
     * Signed-in users get the next library page appended, and an empty page marks load-more as
     * finished; signed-out users get the default library reloaded and load-more closed at once.
     */
    private fun loadBooks() {
        if (UserInfoManager.isLoggedIn()) {
            getRequest().loadLibraryList(page) { _, data ->
                if (data.items.isNotEmpty()) {
                    shelfBooks.addAll(data.items)
                    bookShelfLinearAdapter.submitList(shelfBooks.toList())
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        } else {
            cloudBooks.clear()
            loadCloudBooks()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    private fun setupAdapterCallback() {
        // Mirrors the adapter's selection into selectedBooks and updates the footer: delete is
        // enabled only while something is selected, and the control reads 'select none' only when
        // every shelf book is selected, e.g. 5 of 5, not 4 of 5.
        bookShelfLinearAdapter.selectionListener = object : OnSelectionChangedListener {
            override fun onSelectionChanged(position: Int, books: MutableList<NovelInfo>) {
                selectedBooks.clear()
                selectedBooks.addAll(books)
                Log.d("test", "selVideos=$selectedBooks, zhuiList=$shelfBooks")
                if (books.isNotEmpty()) {
                    binding.deleteButton.isEnabled = true
                    if (books.size == shelfBooks.size) {
                        binding.selectAllIcon.setImageResource(R.drawable.circle_selected)
                        binding.selectAllText.text = getString(R.string.select_none)
                    } else {
                        binding.selectAllIcon.setImageResource(R.drawable.circle_select_normal)
                        binding.selectAllText.text = getString(R.string.select_all)
                    }
                } else {
                    binding.deleteButton.isEnabled = false
                    binding.selectAllIcon.setImageResource(R.drawable.circle_select_normal)
                    binding.selectAllText.text = getString(R.string.select_all)
                }
            }

        }
    }

    /**
     * Books picked in edit mode, filled by the adapter callback or select-all and consumed by
     * delete.
     */
    var selectedBooks = ArrayList<NovelInfo>()
    /**
     * Keyed and valued by book_id, so a book present twice in selectedBooks still yields one id in
     * the delete request.
     */
    var selectedIds = HashMap<Int, Int>()

    /**
     * 绑定事件监听器
     */
    private fun setListeners() {
        // 切换主页标签
        binding.mainTab.setOnClickListener{
            // Does nothing when getInstance returns null.
            MainActivity.getInstance()?.selectTab(2)
        }

        // 历史按钮
        binding.historyButton.setOnClickListener {
            // History needs a signed-in user; otherwise the sign-in screen opens.
            if (UserInfoManager.isLoggedIn()) {
                startActivity(Intent(requireContext(), ReadHistoryActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), SignInActivity::class.java))
            }
        }

        // 编辑按钮
        binding.editButton.setOnClickListener {
            // 进入编辑模式
            switchEditMode(true)
        }

        // 退出编辑模式
        binding.exitEditButton.setOnClickListener {
            switchEditMode(false)
        }

        binding.cancelEditButton.setOnClickListener {
            switchEditMode(false)
        }

        // 全选按钮
        binding.selectAllButton.setOnClickListener {
            // The label decides the action: while it reads 'select all' the click selects
            // everything, otherwise it clears. This works only because the selection callback and
            // switchEditMode keep the label in sync.
            val isSelect = binding.selectAllText.text == requireContext().getString(R.string.select_all)
            binding.deleteButton.isEnabled = isSelect
            if (isSelect) {
                // Both lists are rebuilt from shelfBooks so they hold exactly the shelf's books,
                // with no duplicates left from an earlier partial selection.
                selectedBooks.clear()
                bookShelfLinearAdapter.selectedItems.clear()
                shelfBooks.forEach { item ->
                    item.select = true
                    selectedBooks.add(item)
                    bookShelfLinearAdapter.selectedItems.add(item)
                }
            } else {
                shelfBooks.forEach { item ->
                    item.select = false
                    selectedBooks.remove(item)
                    bookShelfLinearAdapter.selectedItems.remove(item)
                }
            }
            shelfBooks.forEach { item ->
                item.select = isSelect
            }
            // Full rebind so every row shows its new select flag.
            bookShelfLinearAdapter.notifyDataSetChanged()
            binding.selectAllIcon.setImageResource(if (isSelect) R.drawable.circle_selected else R.drawable.circle_select_normal)
            binding.selectAllText.text = if (isSelect) requireContext().getString(R.string.select_none) else requireContext().getString(R.string.select_all)
        }

        // 删除按钮
        binding.deleteButton.setOnClickListener {
            selectedIds.clear()
            selectedBooks.forEach { item ->
                selectedIds.put(item.book_id, item.book_id)
            }
            val activity = activity
            if (activity != null) {
                // Joins ids with commas and trims the last one, e.g. ids 12 and 7 give "12,7,"
                // then "12,7", in the map's iteration order.
                var delIds = ""
                for(item in selectedIds.values) {
                    delIds += "$item,"
                }
                if (delIds.isNotEmpty()) {
                    delIds = delIds.substring(0, delIds.length - 1)
                } else {
                    // With nothing selected, edit mode is left without any request.
                    switchEditMode(false)
                    return@setOnClickListener
                }
                // Local lists change only inside this callback, so the shelf keeps its books until
                // deleteNovels calls back.
                MyApplication.getInstance().prefRepository.deleteNovels(activity, delIds) {
                    switchEditMode(false)
                    // Drops the deleted books from the shelf and from the adapter's selection
                    // before submitting the shorter list.
                    selectedBooks.forEach {
                        shelfBooks.remove(it)
                        bookShelfLinearAdapter.selectedItems.remove(it)
                    }
                    selectedBooks.clear()
                    bookShelfLinearAdapter.submitList(shelfBooks.toList())
                    selectedIds.values.forEach { id ->
                        if (userInfo.isLogin) {
                            // Clears the per-user flag whose key joins the user id, "zhuiju" and
                            // the book id, e.g. user 5 and book 12 give "5zhuiju12".
                            val kv = KeyValueStore.getDefault()
                            kv.encode(userInfo.id.toString() + "zhuiju" + id, false) //取消追剧标记
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Editing is offered only to signed-in users.
        if (UserInfoManager.isLoggedIn()) {
            binding.editButton.visibility = View.VISIBLE
        } else {
            binding.editButton.visibility = View.INVISIBLE
        }

        // Every return to the foreground reloads the shelf from its first page.
        page = 1
        refreshShelf()
    }

    /**
     * 初始化RecyclerView
     */
    private fun setupRecyclerViews() {
        // 普通书架空视图
        binding.emptyView.visibility = View.GONE

        // 普通书架RecyclerView
        binding.bookRecycler.layoutManager = LinearLayoutManager(activity)
        bookShelfLinearAdapter = NovelListAdapter()
        binding.bookRecycler.adapter = bookShelfLinearAdapter

        //历史记录
        binding.historyRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Horizontal strip for the recent reads that loadHistory trims to three.
        bookShelfHistoryAdapter = NovelCardAdapter()
        binding.historyRecycler.adapter = bookShelfHistoryAdapter
    }



    /**
     * 切换编辑模式
     */
    fun switchEditMode(isEdit: Boolean) {
        // Swaps between the normal bar and the edit and delete bars. Leaving edit mode resets the
        // select-all control to 'select all', so the next click on it selects everything.
        editMode = isEdit

        // 切换UI状态
        bookShelfLinearAdapter.selectionMode = isEdit
        // Rebinds all rows so they pick up the new selectionMode.
        bookShelfLinearAdapter.notifyDataSetChanged()

        if (isEdit) {
            // 进入编辑模式
            binding.editBar.visibility = View.VISIBLE
            binding.deleteBar.visibility = View.VISIBLE
            binding.editButton.visibility = View.INVISIBLE
            binding.normalBar.visibility = View.GONE
        } else {
            // 退出编辑模式
            binding.editButton.visibility = View.VISIBLE
            binding.editBar.visibility = View.GONE
            binding.deleteBar.visibility = View.GONE
            binding.selectAllIcon.setImageResource(R.drawable.circle_select_normal)
            binding.selectAllText.text = requireContext().getString(R.string.select_all)
            binding.normalBar.visibility = View.VISIBLE
        }
    }

    /**
     * 接口，用于通知列表选择状态变化
     */
    interface OnSelectionChangedListener {
        /**
         * 当选择状态变化时调用
         * @param books 当前选中的书籍
         */
        fun onSelectionChanged(position: Int, books: MutableList<NovelInfo>)
    }

    /**
     * Replaces cloudBooks with the default library, hides the empty tip, ends the refresh and
     * shows the fetched items in the shelf list.
     */
    fun loadCloudBooks() {
        getRequest().loadDefaultLibrary {
            _, data ->
            cloudBooks.clear()
            binding.emptyTip.visibility = View.GONE
            cloudBooks.addAll(data.items)
            binding.refreshLayout.finishRefresh()
            bookShelfLinearAdapter.submitList(data.items)
        }
    }

    /**
     * Reloads history, then clears the no-more-data state so load-more works again after an
     * earlier last page, then loads the default library when signed out or the current library
     * page when signed in.
     */
    private fun refreshShelf() {
        loadHistory()

        cloudBooks.clear()
        binding.refreshLayout.setNoMoreData(false)
        if (!UserInfoManager.isLoggedIn()) {
            loadCloudBooks()
        }

        if (UserInfoManager.isLoggedIn()) {
            getRequest().loadLibraryList(page) { _, data ->
                Log.d("test", "data=" + data.items)
                // Page 1 replaces the shelf, as after onResume or pull-to-refresh; any later page
                // is appended and submitted as a new list.
                if (page == 1) {
                    shelfBooks.clear()
                    shelfBooks.addAll(data.items)
                    bookShelfLinearAdapter.submitList(data.items)
                } else {
                    shelfBooks.addAll(data.items)
                    bookShelfLinearAdapter.submitList(shelfBooks.toList())
                }
            }
        }
    }

    fun loadHistory() {
        if (UserInfoManager.isLoggedIn()) {
            getRequest().loadPastReads(1) { _, info ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishRefresh()
                // Shown by default and hidden again just below when there are no past reads.
                binding.historyRecycler.visibility = View.VISIBLE
                historyBooks.clear()
                if (info.items.isEmpty()) {
                    binding.historyRecycler.visibility = View.GONE
                } else if (info.items.size > 2) {
                    // The range 0..2 is inclusive, so three items are kept; e.g. 5 past reads give
                    // indices 0, 1 and 2.
                    for (i in 0..2) {
                        historyBooks.add(info.items[i])
                    }
                } else {
                    // Two or fewer past reads are all kept.
                    historyBooks.addAll(info.items)
                }
                bookShelfHistoryAdapter.submitList(historyBooks.toList())
            }
        } else {
            // Signed-out users see no history strip and an empty history list.
            binding.historyRecycler.visibility = View.GONE
            historyBooks.clear()
            bookShelfHistoryAdapter.submitList(historyBooks)
        }
    }
}
