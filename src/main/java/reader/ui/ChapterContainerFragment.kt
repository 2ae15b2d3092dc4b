/*
 * Hosts one book's chapter list under a toolbar. newInstance stores the book id, chapter index and
 * click listener in fields. onSetup builds a ChapterListFragment from those fields, and
 * addChildFragment places it in R.id.frame_layout. The fields must be set before onSetup runs,
 * because the child is created from them only there. The close button pops the parent back stack.
 */
package reader.ui

import android.view.View
import app.api.NovelRankApi
import app.databinding.ChapterContainerBinding
import app.base.BaseFragment
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.db.entity.BookChapter
import app.base.NovelListAdapter

class ChapterContainerFragment : BaseFragment<NovelRankApi, ChapterContainerBinding>() {

    var chapterClickListener: NovelListAdapter.OnItemClickListener<BookChapter>? = null

    var bookId = 0

    var chapterIndex = 0

    /**
     * Null until onSetup runs; while it is null, addChildFragment adds nothing to the container.
     */
    var chapterFragment: ChapterListFragment? = null

    /**
     * 当点击左上角的关闭图标时，返回上一页
     */
    private fun onCloseClick(view: View) {
        parentFragmentManager.popBackStack()
    }

    override fun onSetup() {
        // 创建阅读器章节列表
        chapterFragment = ChapterListFragment.newInstance(bookId, chapterIndex , chapterClickListener)
    }

    override fun initView() {
        // 监听关闭按钮的点击
        binding.toolbar.closeButton.setOnClickListener(this::onCloseClick)
        binding.toolbar.titleView.text = requireActivity().getString(R.string.chapterList)
    }

    override fun addChildFragment() {
        super.addChildFragment()
        chapterFragment?.also {
            // replace removes whatever fragment already sits in frame_layout, so a repeated call
            // leaves only this child there.
            childFragmentManager.beginTransaction()
                    .replace(R.id.frame_layout, it)
                    .commit()
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()

    }

    override fun getLayoutId(): Int {
        return R.layout.chapter_container
    }

    companion object {

        /**
         * Values are written straight into the new instance's fields, which onSetup later passes
         * on to the child list.
         */
        fun newInstance(bookId: Int, chapterIndex: Int, itemClickListener: NovelListAdapter.OnItemClickListener<BookChapter>): ChapterContainerFragment {
            val fragment = ChapterContainerFragment()
            fragment.chapterClickListener = itemClickListener
            fragment.bookId = bookId
            fragment.chapterIndex = chapterIndex
            return fragment
        }
    }
}
