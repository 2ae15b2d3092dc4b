package com.jaltevia.jaltevia.ui.view.read

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import page.LocalReadPresenter
import page.PageLayout
import page.ReadConfig
import page.ReadPresenter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The reader's page: draws the page of the open chapter that its presenter holds (a header with
 * the chapter title, the lines, a footer with the page number, the time and the battery), lays a
 * chapter's text out in pages that fit it, and turns pages on taps at the sides or horizontal
 * swipes; a tap in the middle asks for the menu.
 */
class PageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Told of the touches the page handles. */
    interface TouchListener {
        /** A touch began; false keeps the page from turning (the screen closed a menu instead). */
        fun onTouch(): Boolean
        fun onCenterClick()
        fun onPrevPage()
        fun onNextPage()
        fun cancel()
    }

    private var presenter: ReadPresenter? = null
    private var touchListener: TouchListener? = null
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { typeface = Typeface.DEFAULT_BOLD }
    private val infoPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var downX = 0f
    private var downY = 0f
    private var touchAllowed = true

    init {
        setTextSizeSp(ReadConfig.get().fontSize)
        infoPaint.textSize = sp(12f)
    }

    /** Creates the presenter that feeds this page; charWrap breaks lines at any character. */
    fun createPresenter(charWrap: Boolean): ReadPresenter =
        LocalReadPresenter(this).also {
            it.charWrap = charWrap
            presenter = it
        }

    fun setTouchListener(listener: TouchListener?) {
        touchListener = listener
    }

    fun setTextSizeSp(size: Int) {
        textPaint.textSize = sp(size.toFloat())
        titlePaint.textSize = sp(size * 1.3f)
    }

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    private val margin: Float get() = sp(16f)

    private val lineHeight: Float get() = textPaint.fontSpacing * LINE_SPACING

    /** The space between header and footer that holds lines. */
    private fun bodyTop(insetTop: Int) = insetTop + margin + infoPaint.fontSpacing * 2

    private fun bodyBottom() = height - margin - infoPaint.fontSpacing * 2

    /** Lays title and text out in pages of this view's size. */
    fun layoutPages(title: String, content: String, charWrap: Boolean, insetTop: Int): List<PageLayout.Page> {
        val w = width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        if (height <= 0) return PageLayout.paginate(title, content, DEFAULT_LINES, charWrap, fitter(w, textPaint), fitter(w, titlePaint))
        val lines = ((bodyBottom() - bodyTop(insetTop)) / lineHeight).toInt()
        return PageLayout.paginate(title, content, lines, charWrap, fitter(w, textPaint), fitter(w, titlePaint))
    }

    private fun fitter(viewWidth: Int, paint: Paint): (String, Int, Int) -> Int {
        val lineWidth = viewWidth - 2 * margin
        return { text, start, end -> paint.breakText(text, start, end, true, lineWidth, null) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        presenter?.relayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val presenter = presenter
        val night = presenter?.isNightMode == true
        canvas.drawColor(if (night) NIGHT_BACKGROUND else DAY_BACKGROUND)
        val textColor = if (night) NIGHT_TEXT else DAY_TEXT
        textPaint.color = textColor
        titlePaint.color = textColor
        infoPaint.color = if (night) NIGHT_INFO else DAY_INFO
        presenter ?: return
        val insetTop = presenter.safeInsetTop
        val chapter = presenter.chapter
        canvas.drawText(chapter?.title ?: "", margin, insetTop + margin + infoPaint.textSize, infoPaint)
        val page = presenter.currentPage() ?: return
        var y = bodyTop(insetTop) + textPaint.textSize
        for (line in page.lines) {
            canvas.drawText(line.text, margin, y, if (line.isTitle) titlePaint else textPaint)
            y += lineHeight
        }
        val footerY = height - margin
        canvas.drawText("${page.index + 1}/${presenter.pageCount}", margin, footerY, infoPaint)
        val info = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()) + "  " + presenter.batteryLevel + "%"
        canvas.drawText(info, width - margin - infoPaint.measureText(info), footerY, infoPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                touchAllowed = touchListener?.onTouch() ?: true
            }
            MotionEvent.ACTION_UP -> {
                if (!touchAllowed) return true
                val dx = event.x - downX
                val slop = width / 10f
                when {
                    dx > slop && abs(dx) > abs(event.y - downY) -> turnBack()
                    dx < -slop && abs(dx) > abs(event.y - downY) -> turnOn()
                    event.x < width / 3f -> turnBack()
                    event.x > width * 2 / 3f -> turnOn()
                    else -> touchListener?.onCenterClick()
                }
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> touchListener?.cancel()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun turnBack() {
        touchListener?.onPrevPage()
        presenter?.prevPage()
    }

    private fun turnOn() {
        touchListener?.onNextPage()
        presenter?.nextPage()
    }

    companion object {
        private const val LINE_SPACING = 1.4f
        private const val DEFAULT_LINES = 20
        private val DAY_BACKGROUND = Color.parseColor("#F6F1E7")
        private val NIGHT_BACKGROUND = Color.parseColor("#1C1C1C")
        private val DAY_TEXT = Color.parseColor("#1A1A1A")
        private val NIGHT_TEXT = Color.parseColor("#8C8C8C")
        private val DAY_INFO = Color.parseColor("#808080")
        private val NIGHT_INFO = Color.parseColor("#5A5A5A")
    }
}
