/*
 * Shows a chapter list screen: a toolbar with a back button and a title string, and a
 * ChapterFragment placed in the layout's container. The factory stores the book id, chapter id and
 * click listener on the new instance, initData builds the child fragment from them, and onStart
 * commits it into the container, so initData must have run before a start for anything to appear.
 */
package com.jaltevia.jaltevia.fragment.paihang

import android.view.View
import com.android.baselib.ui.base.BindingFragment
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import app.base.NovelListAdapter
import databinding.FragmentDetailChapterBinding
import viewmodel.RankViewModel

class DetailChapterFragment : BindingFragment<RankViewModel, FragmentDetailChapterBinding>() {
    companion object {
        fun create(bookId: Int, chapterId: Int, itemClickListener: NovelListAdapter.OnItemClickListener<BookChapter>): DetailChapterFragment {
            return DetailChapterFragment().also {
                it.itemClickListener = itemClickListener
                it.bookId = bookId
                it.chapterId = chapterId
            }
        }
    }

    var itemClickListener: NovelListAdapter.OnItemClickListener<BookChapter>? = null
    var bookId: Int = 0
    var chapterId: Int = 0
    var chapterFragment: ChapterFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_detail_chapter
    }

    override fun onViewCreated() {
        super.onViewCreated()
    }

    override fun initView() {
        binding.toolbar.backButton.setOnClickListener(this::onBackClick)
        binding.toolbar.titleText.text =
            requireActivity().getString(R.string.detail_caterogy)
    }

    override fun onStart() {
        super.onStart()
        chapterFragment?.let {
            // Runs on every start; replace removes whatever the container holds before adding this
            // child, and while chapterFragment is still null nothing is committed.
            childFragmentManager.beginTransaction().replace(R.id.fragmeLayout, it).commit()
        }
    }

    override fun initData() {
        chapterFragment = ChapterFragment.newInstance(bookId, chapterId, itemClickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onBackClick(v: View) {
        p0()?.popBackStack()
    }
}
