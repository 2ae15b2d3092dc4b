/*
 * Shows the user's bookshelf: a vertical list of shelved books, a horizontal strip of at most
 * three history entries, and, for signed-out users, recommendations shown in the same vertical
 * list. onResume and pull-to-refresh set pageIndex to 1 and call refreshData, which loads history
 * and then either recommendations or a shelf page; load-more changes pageIndex and calls
 * loadShelf, which appends. In edit mode the list adapter reports its selection into
 * selectedBooks. Deleting sends the chosen ids to the shelf helper, and its callback removes those
 * books from shelfBooks and writes false under a per-user key for each id.
 */
package com.jaltevia.jaltevia.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.UserInfo
import com.jaltevia.jaltevia.entity.NovelInfo
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.history.ReadHistoryActivity
import storage.KeyValueStore
import app.config.UserInfoManager
import adapter.BookShelfHistoryAdapter
import adapter.BookShelfLinearAdapter
import databinding.BookShelfBinding
import ou.g0_2
import wp.f_2
import viewmodel.BookShelfViewModel
import zp.h_2

class BookShelfFragment2 : BindingFragment<BookShelfViewModel, BookShelfBinding>() {

    private lateinit var linearAdapter: BookShelfLinearAdapter
    private lateinit var historyAdapter: BookShelfHistoryAdapter

    var allBooks = arrayListOf<NovelInfo>()
    /**
     * Filled only by loadHistory, with at most three items from the first history page.
     */
    var historyBooks = arrayListOf<NovelInfo>()
    var cachedBooks = arrayListOf<NovelInfo>()

    /**
     * Page 1 replaces this list in refreshData, and later pages are appended to it. Select-all and
     * delete both work on this list.
     */
    var shelfBooks = arrayListOf<NovelInfo>()
    var recentBooks = arrayListOf<NovelInfo>()
    var recommendBooks = arrayListOf<NovelInfo>()
    var editMode = false
    /**
     * 1-based page number passed to getShelfList.
     */
    var pageIndex =1
    /**
     * Uses book_id as both key and value, so a book that appears twice in selectedBooks gives only
     * one id in the delete request.
     */
    var selectedIds = hashMapOf<Int,Int>()
    /**
     * The adapter's selection callback and the select-all handler both overwrite this list. The
     * delete handler reads it.
     */
    var selectedBooks= arrayListOf<NovelInfo>()

    /**
     * Read once in initView, so the delete callback checks this stored value rather than calling
     * UserInfoManager.isLoggedIn() again.
     */
    private lateinit var userInfo: UserInfo

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the edit button shows only while a user is logged in.
        if(UserInfoManager.isLoggedIn()){
            (getBinding() as BookShelfBinding).editButton.visibility =View.VISIBLE
        }else{
            (getBinding() as BookShelfBinding).editButton.visibility =View.INVISIBLE
        }
        // Set back to 1 so refreshData replaces the shelf list instead of appending to it.
        pageIndex = 1
        refreshData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shelf_book2
    }

    /**
     * Adapters must exist before setupAdapterListener registers on linearAdapter. The click
     * listeners touch the adapters only when tapped, so they can be bound first.
     */
    override fun initView() {
        userInfo = UserInfoManager.getUserInfo()
        bindClickListeners()
        initAdapters()
        setupAdapterListener()
    }

    private fun bindClickListeners() {
        (getBinding() as BookShelfBinding).switchTabButton.setOnClickListener {
            MainActivity.getInstance()?.switchTab(2)
        }
        (getBinding() as BookShelfBinding).historyButton.setOnClickListener {
            // Logged-in users go to the reading history, and everyone else goes to sign-in.
            if (UserInfoManager.isLoggedIn()) {

                startActivity(
                    Intent(
                        s2(),
                        ReadHistoryActivity::class.java
                    )
                )
            } else {
                startActivity(Intent(s2(), SignInActivity::class.java))
            }
        }
        (getBinding() as BookShelfBinding).editButton.setOnClickListener { switchEditMode(true) }
        (getBinding() as BookShelfBinding).cancelButton.setOnClickListener { switchEditMode(false) }
        (getBinding() as BookShelfBinding).doneButton.setOnClickListener { switchEditMode(false) }
        (getBinding() as BookShelfBinding).selectAllButton.setOnClickListener {
            // The label doubles as state. If it reads bookshelf_select, this tap selects every
            // shelf book and enables delete. Otherwise it deselects them and disables delete. The
            // label is flipped at the end of the handler.
            val isSelectAll =//是否全选
                (getBinding() as BookShelfBinding).selectAllText.text == s2().getString(R.string.bookshelf_select)
            (getBinding() as BookShelfBinding).deleteButton.isEnabled = isSelectAll
            if (isSelectAll) {
                // Clearing both lists first stops a repeated select-all from adding the same book
                // twice.
                selectedBooks.clear()
                linearAdapter.selectedBooks.clear()
                shelfBooks.forEach {
                    it.select = true
                    selectedBooks.add(it)
                    linearAdapter.selectedBooks.add(it)

                }
            }else{
                shelfBooks.forEach {
                    it.select = false
                    selectedBooks.remove(it)
                    linearAdapter.selectedBooks.remove(it)
                }
            }

            shelfBooks.forEach { it.select = isSelectAll }
            linearAdapter.notifyDataSetChanged()
            (getBinding() as BookShelfBinding).selectAllIcon.setImageResource(if (isSelectAll) R.mipmap.bookshelf_xz else R.mipmap.bookshelf_wxz)
            (getBinding() as BookShelfBinding).selectAllText.text = if (isSelectAll) s2().getString(R.string.bookshelf_not_select) else s2().getString(R.string.bookshelf_select)

        }
        (getBinding() as BookShelfBinding).deleteButton.setOnClickListener {

            // Rebuilt from scratch on each tap, so ids from an earlier delete do not carry over.
            selectedIds.clear()
            selectedBooks.forEach {
                selectedIds[it.book_id] = it.book_id
            }

            activity?.let {
                var ids = ""
                // Builds a comma list in hash-map order rather than shelf order. For example, ids
                // 3 and 5 give "3,5,".
                for (id in selectedIds.values) {//通过value遍历 返回值为value
                    ids += "$id,"
                }

                // With nothing selected, the handler only leaves edit mode and sends no request.
                if (ids.isEmpty()) {
                    switchEditMode(false)
                    return@setOnClickListener
                }
                // Drops the trailing comma, so "3,5," becomes "3,5".
                val idList = ids.substring(0, ids.length - 1)
                // This callback leaves edit mode, then removes the deleted books from shelfBooks
                // and from the adapter's selection before the list is submitted again.
                MyApplication.getInstance().getBookShelfHelper().removeBooks(it, idList) {
                    switchEditMode(false)

                    selectedBooks.forEach {
                        shelfBooks.remove(it)
                        linearAdapter.selectedBooks.remove(it)
                    }

                    linearAdapter.submitList(g0_2.T5(shelfBooks))
                    for (id in selectedIds.values) {//通过value遍历 返回值为value
                        if (userInfo.isLogin) {
                            val currentUserId = userInfo.id
                            val mmkv = KeyValueStore.getDefault()
                            val zhui: String = "zhuiju"
                            // The key joins the user id, the fixed literal and the book id. For
                            // example, user 42 and book 7 give "42", then the literal, then "7".
                            val saveInfo = currentUserId.toString() + zhui + id

                            mmkv.encode(saveInfo, false)

                        }
                    }
                }
            }

        }
    }

    private fun initAdapters() {
        (getBinding() as BookShelfBinding).hintLayout.visibility = View.GONE
        (getBinding() as BookShelfBinding).shelfRecyclerView.layoutManager = LinearLayoutManager(activity)
        linearAdapter = BookShelfLinearAdapter()
        (getBinding() as BookShelfBinding).shelfRecyclerView.adapter = linearAdapter
        (getBinding() as BookShelfBinding).historyRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        historyAdapter = BookShelfHistoryAdapter()
        (getBinding() as BookShelfBinding).historyRecyclerView.adapter = historyAdapter

    }



    //编辑模式
    @SuppressLint("SetTextI18n")
    private fun switchEditMode(enabled: Boolean) {
        // The mode is set on the adapter before notifyDataSetChanged, so every row rebinds with
        // the new mode.
        editMode = enabled
        linearAdapter.setEditMode(enabled)
        linearAdapter.notifyDataSetChanged()
        // Entering edit mode hides the header and the edit button. Leaving it sets the select-all
        // label back to bookshelf_select, so the next select-all tap selects.
        if (enabled) {
            (getBinding() as BookShelfBinding).editTopLayout.visibility = View.VISIBLE
            (getBinding() as BookShelfBinding).editBottomLayout.visibility = View.VISIBLE
            (getBinding() as BookShelfBinding).editButton.visibility = View.INVISIBLE
            (getBinding() as BookShelfBinding).headerLayout.visibility = View.GONE
        } else {
            (getBinding() as BookShelfBinding).editButton.visibility = View.VISIBLE
            (getBinding() as BookShelfBinding).editTopLayout.visibility = View.GONE
            (getBinding() as BookShelfBinding).editBottomLayout.visibility = View.GONE
            (getBinding() as BookShelfBinding).selectAllIcon.setImageResource(R.mipmap.bookshelf_wxz)
            (getBinding() as BookShelfBinding).selectAllText.text = s2().getString(R.string.bookshelf_select)
            // On exit, the header's R.id.xc child is made visible again.
            val aLLSelect=(getBinding() as BookShelfBinding).headerLayout.findViewById<LinearLayout>(R.id.xc)
            aLLSelect.visibility = View.VISIBLE

        }
    }

    // 刷新历史数据
    private fun loadHistory() {
        // Always asks for history page 1, whatever pageIndex is.
        if (UserInfoManager.isLoggedIn()) {
            (getViewModel() as BookShelfViewModel).getHistoryList(1) { _, data ->
                (getBinding() as BookShelfBinding).shelfRefreshLayout.x()
                (getBinding() as BookShelfBinding).shelfRefreshLayout.x()
                (getBinding() as BookShelfBinding).historyRecyclerView.visibility = View.VISIBLE
                historyBooks.clear()
                if (data.items.isEmpty()) {
                    (getBinding() as BookShelfBinding).historyRecyclerView.visibility = View.GONE
                }else {
                    // Keeps the first three items. Five items give indices 0 to 2, and two items
                    // are both kept.
                    if (data.items.size > 2) {
                        for (i in 0 until 3) {
                            historyBooks.add(data.items[i])
                        }
                    } else {
                        historyBooks.addAll(data.items)
                    }
                }
                historyAdapter.submitList(g0_2.T5(historyBooks))
            }
        } else {
            (getBinding() as BookShelfBinding).historyRecyclerView.visibility = View.GONE
            // When signed out, the strip is hidden and an empty list is submitted.
            historyBooks.clear()
            historyAdapter.submitList(historyBooks)
        }
    }

    // 刷新追剧数据
    private fun loadShelf() {
        // When signed out, recommendations are loaded and the method returns without a shelf
        // request.
        if (!UserInfoManager.isLoggedIn()) {
            recommendBooks.clear()
            loadRecommend()
            (getBinding() as BookShelfBinding).shelfRefreshLayout.W()
            (getBinding() as BookShelfBinding).shelfRefreshLayout.i0()
            return
        }

        (getViewModel() as BookShelfViewModel).getShelfList(pageIndex) { _, data ->
            if (data.items.size > 0) {
                    // Appends the page to shelfBooks and submits the result of g0_2.T5 on that
                    // list.
                    shelfBooks.addAll(data.items)
                    linearAdapter.submitList(g0_2.T5(shelfBooks))
            } else {
                (getBinding() as BookShelfBinding).shelfRefreshLayout.i0()
            }
        }
    }

    // 刷新推荐数据
    private fun loadRecommend() {
        (getViewModel() as BookShelfViewModel).getRecommendList { _, data ->
            recommendBooks.clear()
            (getBinding() as BookShelfBinding).emptyLayout.visibility = View.GONE
            recommendBooks.addAll(data.items)
            (getBinding() as BookShelfBinding).shelfRefreshLayout.x()
            // Recommendations go into the same linearAdapter as shelf books, so signed-out users
            // see them in the main list.
            linearAdapter.submitList(data.items)


        }
    }



    private fun setupAdapterListener() {
        linearAdapter.setOnSelectionChangeListener(object : OnSelectionChangeListener {
            // selectedCount is not used here. books is the adapter's whole current selection,
            // which replaces selectedBooks.
            override fun onSelectionChanged(selectedCount: Int, books: List<NovelInfo>) {
                selectedBooks.clear()
                selectedBooks.addAll(books)
                Log.d("test","selVideos="+selectedBooks+", zhuiList="+shelfBooks)
                if (books.isNotEmpty()) {
                    (getBinding() as BookShelfBinding).deleteButton.isEnabled = true
                    // When every shelf book is selected, the label switches to
                    // bookshelf_not_select, so the select-all handler's label check reads it as a
                    // request to deselect on the next tap.
                    if(books.size.equals(shelfBooks.size)){
                        (getBinding() as BookShelfBinding).selectAllIcon.setImageResource(R.mipmap.bookshelf_xz)
                        (getBinding() as BookShelfBinding).selectAllText.text = getString(R.string.bookshelf_not_select)
                    }else{
                        (getBinding() as BookShelfBinding).selectAllIcon.setImageResource(R.mipmap.bookshelf_wxz)
                        (getBinding() as BookShelfBinding).selectAllText.text = getString(R.string.bookshelf_select)
                    }
                } else {
                    (getBinding() as BookShelfBinding).deleteButton.isEnabled = false
                    (getBinding() as BookShelfBinding).selectAllIcon.setImageResource(R.mipmap.bookshelf_wxz)
                    (getBinding() as BookShelfBinding).selectAllText.text = getString(R.string.bookshelf_select)
                }
            }
        })
    }



    /**
     * Registers the refresh and load-more callbacks on shelfRefreshLayout.
     */
    override fun initListener() {

        (getBinding() as BookShelfBinding).shelfRefreshLayout.j(object : h_2 {
            //刷新
            override fun r(refreshLayout: f_2) {
                refreshLayout.g0(5000)
                // A refresh starts again at page 1, so refreshData replaces the list.
                pageIndex =1
                refreshData()
            }

            override fun h(refreshLayout: f_2) {
                refreshLayout.G(5000)
                // Load-more asks for the next page when the shelf already holds books, for example
                // 1 becomes 2. When the shelf is empty, it starts again at 1.
                if(shelfBooks.isNotEmpty()){
                    pageIndex++
                }else{
                    pageIndex =1
                }
                loadShelf()
            }
        })
    }

    /**
     * Implemented in setupAdapterListener and passed to linearAdapter.
     */
    interface OnSelectionChangeListener {
        fun onSelectionChanged(selectedCount: Int, selectedVideos: List<NovelInfo>)
    }

    private fun refreshData(){
        // Runs whatever the login state, because loadHistory handles the signed-out case itself.
        loadHistory()//加载历史记录
        recommendBooks.clear()
        (getBinding() as BookShelfBinding).shelfRefreshLayout.c(false)
        // Signed-out users get recommendations. Signed-in users get a shelf page.
        if (!UserInfoManager.isLoggedIn()) {
            loadRecommend()
        }
        if (UserInfoManager.isLoggedIn()) {
            (getViewModel() as BookShelfViewModel).getShelfList(pageIndex) { _, data ->
                Log.d("test", "data=${data.items}")
                    // Page 1 replaces shelfBooks and submits the page as it is. Later pages are
                    // appended, and the result of g0_2.T5 on the whole list is submitted.
                    if(pageIndex==1){
                        shelfBooks.clear()
                        shelfBooks.addAll(data.items)
                        linearAdapter.submitList(data.items)
                    }else{

                        shelfBooks.addAll(data.items)
                        linearAdapter.submitList( g0_2 .T5(shelfBooks))
                    }
            }
        }

    }

}
