package page

import app.api.BookRequest
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.ui.view.read.PageView

/**
 * The reader's presenter over the API server: a chapter's text comes from
 * App.NovelSection.Particulars, the book's chapter list from App.Novel.Part; both are kept in the
 * local database (the chapters table) as the chapter list does, and the fetched chapters in
 * memory until refresh().
 */
class LocalReadPresenter(pageView: PageView) : ReadPresenter(pageView) {

    private val request = BookRequest<LocalReadPresenter>().also { it.attach(this) }
    private val chapters = HashMap<Int, BookChapter>()
    private var listedBookId = 0

    override fun loadChapter(chapterId: Int, fresh: Boolean, callback: (BookChapter) -> Unit) {
        val kept = chapters[chapterId]
        if (kept != null && !fresh) {
            callback(kept)
            return
        }
        request.loadChapterDetail(chapterId) { _, chapter ->
            chapters[chapter.id] = chapter
            MyApplication.instance.dataViewModel.updateChapter(chapter)
            loadChapterList(chapter.book_id)
            callback(chapter)
        }
    }

    /** Fetches the book's chapter list once per book and stores it. */
    private fun loadChapterList(bookId: Int) {
        if (bookId == 0 || bookId == listedBookId) return
        listedBookId = bookId
        request.loadBookParts(bookId, 1, 1, CHAPTER_LIST_LIMIT) { _, info ->
            MyApplication.instance.dataViewModel.updateChapter(info.items)
        }
    }

    /** A chapter fetched for this reader, null if it was not. */
    fun findChapter(chapterId: Int): BookChapter? = chapters[chapterId]

    override fun refresh() {
        chapters.clear()
        listedBookId = 0
    }

    override fun release() {
        super.release()
        request.detach()
    }

    companion object {
        private const val CHAPTER_LIST_LIMIT = 1000
    }
}
