/*
 * Shows one book's chapter list page by page in a pull-to-refresh layout, marking which chapters
 * are downloaded and which one is being read. newInstance supplies bookId, selectedChapter and the
 * click listener. onActivityCreated asks the presenter for the free state and the first page.
 * Later loads come from refresh, load-more or the two sort buttons, each of which sets page and
 * order before calling loadChapters. loadGeneration lets only the newest request's reply reach
 * onChaptersLoaded. nightMode is applied to the adapter and the sort buttons by refreshTheme, and
 * only after the first onResume.
 */
package reader.ui

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import download.DownloadFiles
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.ChapterListAdapter
import app.api.BookRequest
import app.config.UserInfoManager
import app.databinding.ChapterListBinding
import app.base.BaseFragment
import com.android.baselib.network.protocol.BaseListInfo
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.entity.BookIsFreeInfo
import app.base.NovelListAdapter

/**
 * 阅读器章节列表
 */
class ChapterListFragment : BaseFragment<BookRequest<ChapterListFragment>, ChapterListBinding>() {


    /**
     * Handed to the adapter in onViewCreated, so it must be set before the view is created;
     * newInstance does this.
     */
    var chapterClickListener: NovelListAdapter.OnItemClickListener<BookChapter>? = null

    /**
     * 当前阅读中的小说id
     */
    private var bookId: Int = 0

    /**
     * 当前阅读的章节
     */
    private var selectedChapter: Int = 0

    /**
     * 章节是否免费
     */
    var isFree: Int = -1

    var nightMode: Boolean = false

    /**
     * Set on the first onResume and never cleared; refreshTheme does nothing before then, so a
     * night mode set earlier is only stored until resume.
     */
    var resumed = false

    /**
     * Page sent with each load, starting at 1; refresh and both sort buttons reset it to 1, and
     * load-more adds one.
     */
    var page = 1

    /**
     * Order sent with each load; the tvZheng button sets 2 and the tvDao button sets 1.
     */
    var order = 1

    /**
     * Read once when the fragment is constructed and used as the user key for download-cache
     * lookups.
     */
    var userKey: String = UserInfoManager.getUserId()

    /**
     * Raised by every loadChapters call. For example, a refresh taking generation 3 followed by a
     * load-more taking 4 means the reply for 3 is ignored.
     */
    private var loadGeneration = 0

    /**
     * 章节列表适配器
     */
    val chapterAdapter = ChapterListAdapter()

    /**
     * 加载章节列表
     */
    private fun loadChapters() {
        // 设置当前从哪一章开始阅读
        chapterAdapter.selectedId = selectedChapter

        // 加载小说的章节目录
        val page = this.page
        val order = this.order
        // The generation is captured by the callback so it can be compared with the field when the
        // reply arrives.
        val generation = ++loadGeneration
        // The reply is handled only when no newer call has started; info is unwrapped with !!, so
        // a null there throws.
        presenter.loadBookParts(bookId, page, order) { _, info ->
            if (generation == loadGeneration) this.onChaptersLoaded(info!!)
        }
    }

    private fun onChaptersLoaded(info: BaseListInfo<BookChapter>) {
        // 判断这个章节是否已经下载过了
        for (chapter in info.items) {
            // A chapter counts as downloaded only if the cache record says so and its file exists
            // with non-zero length.
            chapter.isDownload = this.isChapterDownloaded(chapter)
        }

        // 更新本地存放的章节信息
        val viewModel = MyApplication.instance.dataViewModel
        // The page is stored through the shared data view model with the isDownload flags already
        // filled in.
        viewModel.updateChapter(info.items)

        // 显示章节列表
        chapterAdapter.setItems(info.items)

        // The list stays hidden until both chapters and a free state (isFree >= 0) are in;
        // onIsFreeLoaded checks the mirror condition, so whichever reply comes second reveals it.
        if (binding.recyclerView.visibility != View.VISIBLE && isFree >= 0) {
            binding.recyclerView.visibility = View.VISIBLE
        }

        val resources: Resources = MyApplication.instance.getActivityResources()

        val translate = resources.getString(R.string.appTranslate)
        // With appTranslate "2" the count comes first with a space, as in "120 " plus the label;
        // otherwise the label, count and chapter suffix are joined without spaces.
        if(translate == "2")
            binding.chapterTotal.text = info.total.toString() + " " + resources.getString(R.string.fragment_BookManage_table4)
        else
            binding.chapterTotal.text = resources.getString(R.string.fragment_BookManage_table4) + info.total + resources.getString(R.string.chapter)

        // Both finish calls run on every reply, ending whichever of refresh or load-more started
        // the request.
        binding.refreshLayout.finishRefresh()


        /* 上拉加载 */
        binding.refreshLayout.finishLoadMore()

        /* 如果没有更多数据，则禁止继续加载 */
        if (page != 1)
            // Only an empty page after the first stops further load-more; refresh lifts this with
            // setNoMoreData(false).
            if (info.items.isEmpty())
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun onIsFreeLoaded(info: BookIsFreeInfo) {
        isFree = info.is_free()
        // Lock icons show only when is_free() returns 1; any other value turns them off.
        chapterAdapter.showLock = isFree == 1
        if (binding.recyclerView.visibility != View.VISIBLE && chapterAdapter.items.size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun onNightModeChanged(b: Boolean?) {
        if (b != null && b != nightMode) {

        }
    }

    override fun onResume() {
        super.onResume()
        this.resumed = true
        // Applies a night mode that was stored before the fragment resumed.
        this.refreshTheme()
    }

    override fun onSetup() {
    }

    override fun initView() {
        // clContent starts hidden, and a one-column GridLayoutManager shows the chapters as a
        // single list.
        binding.clContent.visibility = View.GONE
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 1)
        binding.recyclerView.adapter = chapterAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chapter
    }

    private fun onSortAscendingClick(view: View) {
        binding.tvDao.visibility = View.VISIBLE
        binding.tvZheng.visibility = View.GONE
        // Switches to order 2 from page 1; clearing first makes the new first page replace the
        // rows instead of being added to them.
        order = 2
        page = 1

        chapterAdapter.clearItems()

        this.loadChapters()
    }

    private fun onSortDescendingClick(view: View) {
        page = 1
        binding.tvDao.visibility = View.GONE
        // Same reset as the other sort button, but with order 1 and the tvZheng button shown.
        order = 1
        binding.tvZheng.visibility = View.VISIBLE
        chapterAdapter.clearItems()

        this.loadChapters()
    }

    /**
     * 根据当前阅读模式刷新界面样式
     */
    private fun refreshTheme() {
        if (!this.resumed) {
            return
        }
        val adapter = chapterAdapter
        // The adapter is redrawn only when its night flag changes, while the button colors and
        // icons are set on every call.
        if (adapter.nightMode != nightMode) {
            adapter.nightMode = nightMode
            adapter.notifyDataSetChanged()
        }

        if (nightMode) {
            binding.tvDao.setTextColor(Color.parseColor("#999999"))
            binding.tvZheng.setTextColor(Color.parseColor("#999999"))

            binding.tvDao.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.sort_ni),null,null,null)
            binding.tvZheng.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.sort_no),null,null,null)
        } else {
            binding.tvDao.setTextColor(Color.parseColor("#1a1a1a"))
            binding.tvZheng.setTextColor(Color.parseColor("#1a1a1a"))

            binding.tvDao.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.sort_i),null,null,null)
            binding.tvZheng.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.sort_o),null,null,null)
        }
    }

    /**
     * 判断小说的章节是否已经下载
     */
    fun isChapterDownloaded(chapter: BookChapter): Boolean {
        val cacheRep = MyApplication.instance.dataViewModel.userChapterCacheRepository
        // The cache record is checked first, so the file system is touched only for chapters
        // marked as downloaded.
        if (!cacheRep.getChapterIsDownload(userKey, chapter.id)) {
            return false
        }
        val file = DownloadFiles.getDownloadChapterFile(chapter)
        // An existing but empty file counts as not downloaded.
        return file.exists() && file.length() > 0
    }

    fun applyNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
        this.refreshTheme()
    }

    /**
     * 将当前阅读的章节位置变更到指定章节
     */
    fun setChapterPosition(selectedChapterIndex: Int) {
        // The stored index is used by the next loadChapters; the adapter gets it now, and every
        // row is redrawn.
        selectedChapter = selectedChapterIndex
        chapterAdapter.selectedId = selectedChapterIndex

        // 刷新章节列表
        chapterAdapter.notifyDataSetChanged()
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // 监听夜间模式的变化
        val isNightMode = MyApplication.instance.dataViewModel.isNightMode
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        isNightMode.observe(viewLifecycleOwner, this::onNightModeChanged)


        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // 下拉刷新：从第一页重新加载
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                chapterAdapter.clearItems()
                // Clears the no-more-data state that an empty later page may have set.
                binding.refreshLayout.setNoMoreData(false)
                loadChapters()
            }

            // 加载下一页
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before loading, so load-more after page 3 requests page 4.
                page++
                loadChapters()
            }
        })

        /* 监听章节的点击事件 */
        chapterAdapter.setOnItemClickListener(chapterClickListener)
        binding.tvZheng.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                onSortAscendingClick(view)
            }
        })

        binding.tvDao.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                onSortDescendingClick(view)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 判断小说是否免费阅读
        presenter.loadIsUnlocked(bookId) { _, info -> this.onIsFreeLoaded(info!!) }

        // The free-state request and this first load run side by side; the mutual visibility
        // checks make their reply order irrelevant.
        this.loadChapters()
    }

    companion object {
        fun newInstance(
                bookId: Int,
                selectedChapter: Int,
                chapterClickListener: NovelListAdapter.OnItemClickListener<BookChapter>?): ChapterListFragment {
            val fragment = ChapterListFragment()
            fragment.bookId = bookId
            fragment.selectedChapter = selectedChapter
            fragment.chapterClickListener = chapterClickListener
            return fragment
        }
    }
}
