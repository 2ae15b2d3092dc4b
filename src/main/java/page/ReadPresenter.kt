package page

import android.os.Handler
import android.os.Looper
import com.jaltevia.jaltevia.db.entity.BookChapter
import com.jaltevia.jaltevia.ui.view.read.PageView

/**
 * The reader's page state: the open chapter, its text laid out in pages by the PageView, the page
 * on screen, and the reader settings (font size, night mode, page mode, auto page-turn), which
 * ReadConfig keeps. Subclasses fetch the chapters.
 */
abstract class ReadPresenter(protected val pageView: PageView) {

    /** What the reader screen is told as pages and chapters change. */
    interface PageListener {
        /** A chapter was laid out in count pages. */
        fun onChapterCountLoaded(count: Int)

        /** The page at index (from 0) of the open chapter is on screen. */
        fun onPageProgress(index: Int)

        /** A page turn past the last page of the book's last chapter. */
        fun onLastPage()

        /** Whether the whole book is free to read now. */
        fun isFreeChapter(): Boolean

        /** A page turn back before the first page of the book. */
        fun onFirstPage()

        /** Another chapter is on screen. */
        fun onChapterChanged(chapter: BookChapter)
    }

    private val config = ReadConfig.get()
    private val handler = Handler(Looper.getMainLooper())
    private var listener: PageListener? = null
    private var pages: List<PageLayout.Page> = emptyList()
    private var pageIndex = 0
    private var autoPaging = false
    private var wantedProgress = 0

    /** The chapter on screen, null until the first one arrives. */
    var chapter: BookChapter? = null
        private set

    val currentProgress: Int get() = pageIndex

    val pageCount: Int get() = pages.size

    /** Top inset of a display cutout, in pixels, kept clear of text. */
    var safeInsetTop = 0
        set(value) {
            field = value
            relayout()
        }

    val pageMode: Int get() = config.pageMode

    val isNightMode: Boolean get() = config.nightMode

    val fontSize: Int get() = config.fontSize

    val isAutoPaging: Boolean get() = autoPaging

    var batteryLevel = 100
        private set

    val chapterId: Int get() = chapter?.id ?: 0

    /** The chapter line that opens the page on screen. */
    val lineNumber: Int get() = pages.getOrNull(pageIndex)?.firstLine ?: 0

    /** The text that opens the page on screen (a bookmark's summary). */
    val topText: String
        get() = pages.getOrNull(pageIndex)?.lines?.firstOrNull { !it.isTitle }?.text?.trim() ?: ""

    fun setPageListener(listener: PageListener?) {
        this.listener = listener
    }

    /** Breaks lines at any character instead of at spaces (scripts written without spaces). */
    var charWrap = false

    /** Fetches a chapter with its text; fresh skips any copy kept in memory. */
    protected abstract fun loadChapter(chapterId: Int, fresh: Boolean, callback: (BookChapter) -> Unit)

    /**
     * Shows the chapter, at progress percent of its pages (100 is the last page).
     */
    fun openChapter(chapterId: Int, progress: Int = 0) {
        loadChapter(chapterId, false) { show(it, progress) }
    }

    private fun show(chapter: BookChapter, progress: Int) {
        listener?.let { chapter.isFree = it.isFreeChapter() }
        this.chapter = chapter
        wantedProgress = progress
        listener?.onChapterChanged(chapter)
        relayout()
    }

    /** Lays the open chapter out again (font size or view size changed) and keeps the place. */
    fun relayout() {
        val chapter = chapter ?: return
        val oldCount = pages.size
        val keep = if (oldCount > 1) pageIndex * 100 / (oldCount - 1) else wantedProgress
        pages = pageView.layoutPages(chapter.title, visibleText(chapter), charWrap, safeInsetTop)
        if (pages.isEmpty()) return
        val percent = if (wantedProgress >= 0) wantedProgress else keep
        wantedProgress = -1
        pageIndex = ((pages.size - 1) * percent.coerceIn(0, 100) + 50) / 100
        listener?.onChapterCountLoaded(pages.size)
        listener?.onPageProgress(pageIndex)
        pageView.invalidate()
    }

    /** A locked chapter shows its opening only, under the pay panel. */
    private fun visibleText(chapter: BookChapter): String =
        if (chapter.isCanRead()) chapter.content else chapter.content.take(LOCKED_PREVIEW)

    /** The page to draw, null while nothing is laid out. */
    fun currentPage(): PageLayout.Page? = pages.getOrNull(pageIndex)

    fun nextPage() {
        val chapter = chapter ?: return
        if (pageIndex < pages.size - 1) {
            seekTo(pageIndex + 1)
        } else if (chapter.hasNextChapter()) {
            openChapter(chapter.next_chapter_id, 0)
        } else {
            stopAutoPage()
            listener?.onLastPage()
        }
    }

    fun prevPage() {
        val chapter = chapter ?: return
        if (pageIndex > 0) {
            seekTo(pageIndex - 1)
        } else if (chapter.hasPrevChapter()) {
            openChapter(chapter.pre_chapter_id, 100)
        } else {
            listener?.onFirstPage()
        }
    }

    fun seekTo(index: Int) {
        if (pages.isEmpty()) return
        pageIndex = index.coerceIn(0, pages.size - 1)
        listener?.onPageProgress(pageIndex)
        pageView.invalidate()
    }

    /** Drops what is kept of the chapters, so the next openChapter fetches them again. */
    open fun refresh() {}

    fun setFontSize(size: Int) {
        config.fontSize = size
        updateFontSize(size)
    }

    /** Applies a font size to the page without keeping it. */
    fun updateFontSize(size: Int) {
        pageView.setTextSizeSp(size)
        relayout()
    }

    fun setNightMode(night: Boolean) {
        config.nightMode = night
        pageView.invalidate()
    }

    fun setPageMode(mode: Int) {
        config.pageMode = mode
        chapter?.let { listener?.onChapterCountLoaded(pages.size) }
        listener?.onPageProgress(pageIndex)
    }

    private val autoTurn = object : Runnable {
        override fun run() {
            if (!autoPaging) return
            nextPage()
            if (autoPaging) handler.postDelayed(this, config.autoPageSeconds * 1000L)
        }
    }

    fun startAutoPage() {
        if (autoPaging) return
        autoPaging = true
        handler.postDelayed(autoTurn, config.autoPageSeconds * 1000L)
    }

    fun stopAutoPage() {
        autoPaging = false
        handler.removeCallbacks(autoTurn)
    }

    fun onPause() {
        stopAutoPage()
    }

    open fun release() {
        stopAutoPage()
        listener = null
    }

    fun onBatteryChanged(level: Int) {
        batteryLevel = level
        pageView.invalidate()
    }

    fun onTimeTick() {
        pageView.invalidate()
    }

    companion object {
        /** Characters of a locked chapter shown above the pay panel. */
        const val LOCKED_PREVIEW = 300
    }
}
