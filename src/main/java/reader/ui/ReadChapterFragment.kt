/*
 * Hosts the reader's contents and notes tabs for one book. initView builds a ChapterListFragment
 * and a NoteListFragment, puts them in a ViewPager2 through TabFragmentAdapter, and links the tab
 * strip with TabLayoutMediator. onSetup requests the book details for the data-bound header and
 * ties tab selection to the pager. Night mode and the current chapter index are kept in fields and
 * pushed to the children. onResume pushes them again and sets the background drawable for the
 * current mode.
 */
package reader.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.api.NovelInfoRequests
import app.bookshelf.TabFragmentAdapter
import app.databinding.ReadChapterBinding
import app.base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.entity.NovelDetailInfo
import app.base.NovelListAdapter

/**
 * 阅读器的"目录"&"笔记"页面
 */
class ReadChapterFragment : BaseFragment<NovelInfoRequests<ReadChapterFragment>,ReadChapterBinding>(){


    /**
     * 当前章节的id
     */
    var chapterIndex = 0

    /**
     * 目录的点击事件
     */
    var chapterClickListener: NovelListAdapter.OnItemClickListener<BookChapter>? = null

    /**
     * 笔记
     */
    var noteFragment: NoteListFragment? = null

    /**
     * 章节目录
     */
    var chapterFragment: ChapterListFragment? = null

    /**
     * 当前是否为夜间模式
     */
    var nightMode = false

    /**
     * 是否已经进入过onResume
     */
    var themeApplied = false

    /**
     * Viewpager2 related objects.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()

    /**
     * 小说id
     */
    var bookId = 1

    /**
     * The details are bound to the layout's info variable, which fills the header.
     */
    private fun onInformationLoaded(info: NovelDetailInfo) {
        binding.info = info
    }

    /**
     * i is the tab position given by TabLayoutMediator: 0 gets the contents title and 1 the notes
     * title.
     */
    private fun setTabTitle(tabTitles: Array<String?>, tabItem: TabLayout.Tab, i: Int) {
        tabItem.text = tabTitles[i]
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a mode or chapter index changed while paused still reaches the
        // children.
        chapterFragment?.applyNightMode(nightMode)
        // 设置当前阅读器的章节
        // 即章节目录的高亮
        chapterFragment?.setChapterPosition(chapterIndex)
        noteFragment?.setNightMode(nightMode)
        // Records that a resume has already set the background for the current mode.
        themeApplied = true
        if (nightMode) {
            binding.rootLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.drop_down_dark))

        } else {
            binding.rootLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.dropdown_white))
        }
    }

    override fun onSetup() {
        // Uses bookId as it stands when onSetup runs; newInstance does not set it.
        presenter.loadInformation(bookId) { _, s -> onInformationLoaded(s) }

        /* 选项卡被选中时，改变当前ViewPager到指定位置 */
        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tabItem: TabLayout.Tab) {
                // Selecting a tab moves the pager to the page at the same position.
                binding.viewPager.currentItem = tabItem.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initView() {
        // Titles follow the order of fragments below: contents first, notes second.
        val tabTitles = arrayOf(activity?.getString(R.string.chapterList), getString(R.string.chapterNotes))
        chapterFragment = ChapterListFragment.newInstance(bookId, chapterIndex, chapterClickListener)
        noteFragment = NoteListFragment.newInstance(bookId, chapterClickListener)
        // Children are rebuilt on every initView, and clearing first keeps the list at exactly
        // these two entries.
        fragments.clear()
        fragments.add(chapterFragment!!)
        fragments.add(noteFragment!!)
        binding.viewPager.adapter = activity?.let { TabFragmentAdapter(it, fragments) }
        // Turning off state saving stops the pager from restoring a saved page.
        binding.viewPager.isSaveEnabled = false
        // true is autoRefresh, so the tabs are rebuilt whenever the adapter's data changes.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tabItem: TabLayout.Tab, i: Int ->
            setTabTitle(tabTitles, tabItem, i)
        }.attach()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_read_chapter
    }

    /**
     * 是否开启夜间模式的入口
     */
    fun applyNightMode(nightMode: Boolean) {
        // The mode is stored and forwarded to the chapter list at once; onResume later reapplies
        // this stored value.
        this.nightMode = nightMode
        chapterFragment?.applyNightMode(nightMode)

        // 设置背景样式
        if (fragments.isEmpty() || this.nightMode == nightMode || themeApplied) {
            return
        }
        if (this.nightMode) {
            binding.rootLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.drop_down_dark))

        } else {
            binding.rootLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.dropdown_white))

        }
    }


    override fun onViewCreated() {
        super.onViewCreated()
        /* 左上角导航点击返回上一页事件 */
        binding.setNavigationClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The back button pops the parent fragment manager's stack.
                parentFragmentManager.popBackStack()
            }
        })
    }

    companion object {

        /**
         *
         * @param chapterIndex 当前的章节id
         */
        fun newInstance(chapterIndex: Int, itemClickListener: NovelListAdapter.OnItemClickListener<BookChapter>): ReadChapterFragment {
            // Only chapterIndex and the listener are set here; bookId keeps its field value.
            val fragment = ReadChapterFragment()
            fragment.chapterIndex = chapterIndex
            fragment.chapterClickListener = itemClickListener
            return fragment
        }
    }
}
