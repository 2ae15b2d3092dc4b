/*
 * Shows a book's chapter list page by page, in ascending or descending order, with
 * pull-to-refresh, load-more and a total count. In onCreate two presenter requests start together:
 * loadFreeInfo sets freeFlag and the adapter's free state, while loadChapters fetches a page,
 * marks each chapter as downloaded or not, and appends it. The list is made visible only after
 * both have answered, whichever answers last. page and sortType are shared by the refresh
 * listener, the sort buttons and loadChapters. The descending flag and its icons reach the adapter
 * only after onResume sets isViewReady.
 */
package com.jaltevia.jaltevia.fragment.paihang

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.baselib.ui.base.BindingFragment
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.entity.BookIsFreeInfo
import app.callback.ResultCallback
import app.config.UserInfoManager
import lq.ChapterAdapter
import mq.ItemClick
import download.DownloadFiles as ChapterFiles
import nq.FragmentChapterBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import xr.BookPresenter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 文 件 名: ChapterFragment
 * 功能描述：章节 ( Fragment )
 */
class ChapterFragment : BindingFragment<BookPresenter<ChapterFragment>, FragmentChapterBinding>() {
    /**列表点击事件监听器*/
    var itemClickListener: ItemClick.ItemClickListener<BookChapter>? = null

    /**
     * Set directly by newInstance before the fragment is added, so the requests started in
     * onCreate use it.
     */
    private var bookId = 0

    private var chapterId = 0
    /**
     * Stores the chapter, hands it to the adapter and redraws every row; loadChapters also
     * re-applies it before each request.
     */
    fun setChapterId(chapterId: Int) {
        this.chapterId = chapterId
        adapter.setChapterId(this.chapterId)
        adapter.notifyDataSetChanged() //刷新
    }

    private var descending = false
    /**
     * The setter updates the adapter and sort icons right away when the view is ready, while
     * setDescendingFlag changes only the field and updateSortIcons applies it on the next
     * onResume.
     */
    var isDescending: Boolean
        get() = descending
        set(b) {
            descending = b
            updateSortIcons()
        }

    fun setDescendingFlag(b: Boolean) {
        descending = b
    }

    /**
     * Becomes true in onResume; updateSortIcons returns early until then.
     */
    var isViewReady = false
    /**
     * Views found by findViewCached, keyed by id; cleared in onDestroyView so views from an old
     * hierarchy are not reused.
     */
    private var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**目录页*/
    var page = 1

    /**适配器*/
    val adapter = ChapterAdapter()
    var sortType = 1 //默认升序（正序order=1，倒序order=2）
    /**
     * Stays -1 until loadFreeInfo answers. Only 1 makes the adapter free, and loadChapters shows
     * the list only once the value is 0 or more.
     */
    var freeFlag = -1 //是否免费

    /**用户信息 id*/
    var userId: String = UserInfoManager.userId

    override fun onResume() {
        super.onResume()
        isViewReady = true
        updateSortIcons()
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if there is one; otherwise looks it up under the current root and
     * caches only a non-null result. Returns null while there is no view.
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

    override fun getLayoutId(): Int {
        return R.layout.fragment_chapter
    }

    override fun initView() {
        // A one-column grid, so rows stack like a vertical list.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 1)
        binding.recyclerView.adapter = adapter
    }

    override fun onViewCreated() {
        super.onViewCreated()
        MyApplication.instance.dataViewModel.isNightMode
            .observe(this) { isNightMode: Boolean? ->
                // Night mode changes are not applied to this list.
                if (isNightMode != null && (isNightMode || descending)) {
                }
            }

        //刷新等监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh restarts at page 1 with an empty adapter and disables load-more until the
            // response turns it back on.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                adapter.clear()
                binding.refreshLayout.setEnableLoadMore(false)
                loadChapters()
            }

            // page is incremented before loading, so after page 2 the next request asks for page 3
            // in the current sortType.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadChapters()
            }
        })

        //数据点击事件
        adapter.setOnItemClickListener(itemClickListener)

        //正序 逆序
        binding.descButton.setOnClickListener {
                // The descending button hides itself and shows the ascending one, then reloads
                // from page 1 with sortType 2. The adapter is cleared first because loadChapters
                // appends, and the new order must not follow the old rows.
                binding.ascButton.visibility = View.VISIBLE
                binding.descButton.visibility = View.GONE
                //然后就是排序
                sortType = 2 //改为倒序（顺序order=1，倒序order=2）
                page = 1 //完全重新开始获取数据了
                adapter.clear() //完全清除，才能刷新
                loadChapters() //加载数据
            }

        binding.ascButton.setOnClickListener {
            // Same reload as the descending button, but with sortType 1 and the buttons swapped
            // the other way.
            page = 1 //完全重新开始获取数据了
                //这里肯定正序，隐藏正序，显示倒序，方便点击
                binding.ascButton.visibility = View.GONE
                sortType = 1 //改为正序（顺序order=1，倒序order=2）
                binding.descButton.visibility = View.VISIBLE
                adapter.clear() //完全清除，才能刷新
                loadChapters() //加载数据
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //1检查下是否免费阅读
        presenter.loadFreeInfo(bookId,
            ResultCallback<ChapterFragment, BookIsFreeInfo> { _, bookIsFreeInfo ->
                freeFlag = bookIsFreeInfo.is_free
                // The list is shown here only if chapters have already arrived; otherwise
                // loadChapters shows it when they do.
                adapter.setFree(freeFlag == 1)
                if (binding.recyclerView.visibility != View.VISIBLE && adapter.data.size > 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                }
            })
        // Starts in parallel with loadFreeInfo; neither request waits for the other.
        loadChapters()
    }

    override fun initData() {}
    fun loadChapters() {
        // Re-applied before each request so the adapter holds the current chapter when the new
        // rows arrive.
        adapter.setChapterId(chapterId)
        presenter.loadChapters(bookId, page, sortType) { _, baseListInfo ->
                val chapters = baseListInfo.items
                var bookChapter: BookChapter
                // Each chapter's download flag is set from the cache and the file on disk before
                // the rows reach the view model and the adapter.
                for (i in chapters.indices) {
                    bookChapter = chapters[i]
                    //1判断是否有已缓存的
                    bookChapter.setDownload(isChapterDownloaded(bookChapter))
                }
                //更新
                MyApplication.instance.dataViewModel.updateChapter(baseListInfo.items)
                // Appended to the existing rows, which is why refresh and the sort buttons clear
                // the adapter first.
                adapter.addAll(chapters)
                // The list is shown only once freeFlag is no longer -1, meaning the free info has
                // also arrived.
                if (binding.recyclerView.visibility != View.VISIBLE && freeFlag >= 0) {
                    binding.recyclerView.visibility = View.VISIBLE
                }
                val resources = MyApplication.instance.appResources
                // When lang_type is "2" the count comes first: a total of 120 gives "120 "
                // followed by the gong string. Any other value gives gong, 120 and zhang joined
                // without spaces.
                if (resources.getString(R.string.lang_type) == "2") {
                    binding.totalText.text = baseListInfo.total
                        .toString() + " " + resources.getString(
                        R.string.gong)
                } else {
                    binding.totalText.text = resources.getString(R.string.gong) + baseListInfo.total + resources.getString(
                        R.string.zhang)
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.setEnableLoadMore(true)
                binding.refreshLayout.finishLoadMore()
                // An empty page ends load-more only after page 1; an empty first page leaves
                // load-more enabled.
                if (page != 1 && chapters.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
    }

    /**该章节已经下载*/
    fun isChapterDownloaded(chapter: BookChapter): Boolean {
        //1判断是否有已缓存的
        val cacheChapter = MyApplication.instance.dataViewModel.userChapterCacheRepository
        // A chapter counts as downloaded only if the repository says so for this userId and its
        // file exists with a length above 0. For example, a flagged chapter whose file is 0 bytes
        // returns false.
        var flag = cacheChapter.getChapterIsDownload(userId, chapter.id)
        if (flag) {
            val file = ChapterFiles.getDownloadChapterFile(chapter)
            flag = file.exists()
            if (flag && file.length() <= 0) {
                flag = false
            }
        }
        return flag
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**更新升降序图标*/
    private fun updateSortIcons() {
        // Does nothing until the view is ready; the adapter is updated and fully redrawn only when
        // its order differs from descending.
        if (!isViewReady) return
        if (adapter.isDescending != descending) {
            adapter.setDescending(descending)
            adapter.notifyDataSetChanged()
        }
        if (descending) {
            binding.ascButton.setTextColor(Color.parseColor("#999999"))
            binding.descButton.setTextColor(Color.parseColor("#999999"))
            binding.ascButton.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.guide_dx_), null, null, null)
            binding.descButton.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.guide_zx_), null, null, null)
        } else {
            binding.ascButton.setTextColor(Color.parseColor("#1a1a1a"))
            binding.descButton.setTextColor(Color.parseColor("#1a1a1a"))
            binding.ascButton.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.icon_inverted), null, null, null)
            binding.descButton.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.icon_positive), null, null, null)
        }
    }

    companion object {
        /**
         * 新建一个目录 Fragment
         * @return 目录 Fragment
         */
        fun newInstance(bookId: Int,
                        chapterId: Int,
                        itemClickListener:
                        ItemClick.ItemClickListener<BookChapter>?): ChapterFragment {
            val fragment = ChapterFragment()
            // Fields are set directly, before the fragment is added, so the requests in onCreate
            // see this bookId and chapterId.
            fragment.bookId = bookId
            fragment.chapterId = chapterId
            fragment.itemClickListener = itemClickListener
            return fragment
        }

    }
}
