/*
 * Shows a book's detail header above a pager with two tabs, a chapter list and a bookmark list,
 * both built from bookId and the listener passed to the factory. initView creates the two children
 * and binds them to the pager and tab strip, and initData loads the novel detail into the binding.
 * onResume copies the nightMode flag into both children and picks the panel background from it,
 * while applyNightMode lets a caller change that flag.
 */
package com.jaltevia.jaltevia.fragment.paihang

import android.view.View
import androidx.fragment.app.Fragment
import com.android.baselib.ui.base.BindingFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import app.callback.ResultCallback
import app.base.NovelListAdapter
import databinding.FragmentReadChapterBinding
import pager.TabPagerAdapter
import viewmodel.ReadChapterViewModel

class ReadChapterFragment : BindingFragment<ReadChapterViewModel<ReadChapterFragment>, FragmentReadChapterBinding>() {
    companion object {
        fun create(chapterId: Int, itemClickListener: NovelListAdapter.OnItemClickListener<BookChapter>): ReadChapterFragment {
            return ReadChapterFragment().also {
                it.chapterId = chapterId
                it.itemClickListener = itemClickListener
            }
        }
    }

    var chapterId: Int = 0
    var itemClickListener: NovelListAdapter.OnItemClickListener<BookChapter>? = null
    var chapterFragment: ChapterFragment? = null
    var bookmarkFragment: BookmarkFragment? = null
    var nightMode: Boolean = false
    /**
     * Set to true on the first resume and not cleared anywhere in this class.
     */
    var viewReady = false
    var fragments: ArrayList<Fragment> = ArrayList()
    var bookId = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_read_chapter
    }

    override fun onViewCreated() {
        super.onViewCreated()
        binding.setOnBackClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                U()?.popBackStack()
            }
        })
    }

    override fun initView() {
        // Two titles for the two pages; the mediator indexes this array by page position, so its
        // order must match the fragments list.
        val rankTitle = arrayOf(activity?.getString(R.string.detail_caterogy), getString(R.string.bookmark))
        chapterFragment = ChapterFragment.create(bookId, chapterId, itemClickListener)
        bookmarkFragment = BookmarkFragment.create(bookId, itemClickListener)
        // Cleared first so a repeated initView leaves no stale children in the list handed to the
        // new adapter.
        fragments.clear()
        fragments.add(chapterFragment!!)
        fragments.add(bookmarkFragment!!)
        binding.viewPager.adapter = activity?.let { TabPagerAdapter(it, fragments) }
        // The pager neither saves nor restores its own state, so after recreation it starts from
        // the children built here.
        binding.viewPager.isSaveEnabled = false
        // Passing true lets the mediator rebuild the tabs whenever the adapter reports a change.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            tab.text = rankTitle[position]
        }.attach()
    }

    override fun initData() {
        viewModel.loadNovelDetail(bookId, ResultCallback { t, u ->
            binding.novelDetail = u
        })

        binding.tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Both children get the current flag on every resume, which also covers a value stored by
        // applyNightMode before they existed.
        chapterFragment?.descending = nightMode
        chapterFragment?.chapterId = chapterId
        bookmarkFragment?.editMode = nightMode
        viewReady = true
        if (nightMode) {
            binding.contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_353535_top_12))
        } else {
            binding.contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_ffffff_top_12))
        }
    }

    fun applyNightMode(nightModel: Boolean) {
        nightMode = nightModel
        chapterFragment?.descending = nightMode
        // Before initView has filled the pager list, only the stored flag and the chapter list's
        // descending flag change.
        if (fragments.isEmpty()) {
            return
        }
        if (this.nightMode == nightModel) {
            return
        }
        if (viewReady) {
            return
        }
        if (this.nightMode) {
            binding.contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_353535_top_12))
        } else {
            binding.contentLayout.setBackgroundDrawable(resources.getDrawable(R.drawable.shape_rect_ffffff_top_12))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
