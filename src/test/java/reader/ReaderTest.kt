/*
 * Exercises the reading screen end to end under Robolectric with native graphics, so text is
 * measured for real when chapters are split into pages. It runs against a replacement server whose
 * user object the tests read and write through AppDriver's field helpers. Before each test,
 * sign-in runs and the user's purchases, auto-buy books, bookmarks, library and reading minutes
 * are emptied, and VIP expiry is set to zero. Tests open the reader through its own start method,
 * drive it with taps at a fraction of the page width, menu items and dialogs, and then assert on
 * both the reader's presenter and the server's fields. Coin balances are written into the server
 * user and pulled in with a pay manager refresh. The last test calls the pagination routine
 * directly with a fixed measure.
 */
package reader

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.dialog.BuyPercentDialog2
import app.dialog.ChoiceDialog
import app.dialog.ChoiceDialog2
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.JinBiActivity
import com.jaltevia.jaltevia.ui.comment.ReportActivity
import com.jaltevia.jaltevia.ui.read.ReadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import page.PageLayout
import page.ReadConfig
import testing.AppDriver
import java.time.Duration

/** Reading a novel: pages, menu, settings, bookmarks, locked chapters, leaving, reporting. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signInAsANewReader() {
        // The server lives as long as the test sandbox: each test starts from a user with nothing.
        AppDriver.signIn()
        val user = AppDriver.serverUser()
        // Each named field is emptied in place whether it is a collection or a map. A field of any
        // other type falls through the when, which has no else branch, and is left as it is.
        for (name in listOf("boughtChapters", "autoBooks", "bookmarks", "library", "readMinutes")) {
            when (val state = AppDriver.field(user, name)) {
                is MutableCollection<*> -> state.clear()
                is MutableMap<*, *> -> state.clear()
            }
        }
        // Zero expiry makes the user a non-VIP. The VIP test later sets a future time in seconds.
        AppDriver.setField(user, "vipExpires", 0L)
    }

    private fun open(novel: Int, chapter: Int, shelf: Boolean = true): ReadActivity {
        // The last argument says whether the book is on the shelf; the leaving test passes false
        // to get the add-to-shelf question.
        ReadActivity.start(AppDriver.host(), novel, chapter, "Book", shelf)
        // The result is cast, so if a different screen was started next, the test fails with a
        // ClassCastException.
        return AppDriver.next(1500) as ReadActivity
    }

    private fun tap(reader: ReadActivity, x: Float) {
        val page = reader.binding.readPvPage
        // x is a fraction of the page width. As the tests below use it, 0.9 turns forward, 0.1
        // turns back and 0.5 toggles the menu.
        val px = page.width * x
        // A down and an up at the same point and time make a tap at the page's vertical middle.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px, page.height / 2f, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px, page.height / 2f, 0))
        // The settle lets the page turn or the menu change finish before the test asserts.
        AppDriver.settle(800)
    }

    private fun giveCoins(coins: Int) {
        // The balance is set on the server user first; the refresh then makes the app fetch it.
        AppDriver.setField(AppDriver.serverUser(), "coins", coins)
        MyApplication.payManager.refresh()
        AppDriver.settle(600)
    }

    /** Lets the app's clock run on, so frames are drawn and delayed work runs. */
    private fun later() {
        // Advancing the main looper's clock by 600 ms runs work posted with a delay, such as
        // opening the drawer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppDriver.settle(800)
    }

    /**
     * Class name of the next started intent, or null when nothing was started.
     */
    private val nextActivity get() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun readingShowsTheServersChapterInPagesAndTurnsPagesAndChapters() {
        val reader = open(2, 201)
        val pages = reader.readPresenter!!
        assertEquals(201, pages.chapter!!.id)
        // Chapter 201 must be long enough to span several pages for the page-turn checks below.
        assertTrue(pages.pageCount > 1)
        // A tap near the right edge moves forward one page, from progress 0 to 1.
        tap(reader, 0.9f)
        assertEquals(1, pages.currentProgress)
        pages.seekTo(pages.pageCount - 1)
        // From the last page of 201, a forward tap crosses into chapter 202.
        tap(reader, 0.9f)
        assertEquals(202, pages.chapter!!.id)
        tap(reader, 0.1f)
        assertEquals(201, pages.chapter!!.id)
        // Going back from 202's first page lands on 201's last page, not on its first.
        assertEquals(pages.pageCount - 1, pages.currentProgress)
        // The reading record reached the server, and the chapters are kept in the local database.
        val history = AppDriver.field(AppDriver.serverUser(), "readHistory") as List<*>
        // The server keeps the history as JSON, so the check looks for the chapter id field in its
        // string form.
        assertTrue(history.toString().contains("\"chapter_id\":201"))
        // Chapter 202, reached only by turning pages, must also be in the local chapter
        // repository.
        assertNotNull(MyApplication.instance.dataViewModel.bookChapterRepository.getChapter(202))
    }

    @Test
    fun theMenuShowsAndHidesAndTheSettingsAreKept() {
        val reader = open(2, 201)
        // A tap in the middle toggles the top menu: the first tap shows it and the second hides
        // it.
        tap(reader, 0.5f)
        assertEquals(View.VISIBLE, reader.binding.readAblTopMenu.visibility)
        tap(reader, 0.5f)
        assertEquals(View.GONE, reader.binding.readAblTopMenu.visibility)

        reader.binding.readTvSetting.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Font size up one step, then the colour swatch that turns on night mode, page mode at
        // index 1 and the auto-page button, which also closes the dialog.
        dialog.findViewById<View>(R.id.read_setting_tvFontPlus).performClick()
        dialog.findViewById<View>(R.id.color_353535).performClick()
        val modes = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_PageMode)
        // The page-mode list is measured and laid out by hand so that its second row exists as a
        // child view to click.
        modes.measure(0, 0); modes.layout(0, 0, 1000, 100)
        modes.getChildAt(1).performClick()
        dialog.findViewById<View>(R.id.tv_set_fy).performClick()
        AppDriver.settle(300)
        // ReadConfig.get() reads the saved settings, so these checks show the choices were stored
        // as well as shown.
        val config = ReadConfig.get()
        assertEquals(ReadConfig.DEFAULT_FONT_SIZE + 1, config.fontSize)
        assertTrue(config.nightMode)
        assertEquals(1, config.pageMode)
        assertTrue(reader.readPresenter!!.isAutoPaging)
        assertFalse(dialog.isShowing)
    }

    private fun openNotes(reader: ReadActivity): View {
        // Opens the contents drawer, lets it finish opening, switches to its Notes tab and returns
        // the notes fragment's view.
        reader.binding.readTvCategory.performClick()
        later()
        AppDriver.clickText(reader.window.decorView, "Notes")
        later()
        return reader.viewModel.noteFragment!!.requireView()
    }

    @Test
    fun aBookmarkShowsInTheNotesOpensItsChapterAndDeletingItClearsTheTick() {
        val reader = open(2, 201)
        reader.binding.imgPop.performClick()
        // The bookmark item is found by the position of its label in the menu's items rather than
        // by a fixed index.
        reader.menuPopup!!.performItemClick(reader.menuItems.indexOf(reader.getString(R.string.bookmarks)))
        AppDriver.settle(800)
        assertTrue(reader.bookmarked)
        // marks is the server's own list. The delete check at the end reads this same reference
        // after the list has been emptied in place.
        val marks = AppDriver.field(AppDriver.serverUser(), "bookmarks") as List<*>
        assertEquals(1, marks.size)
        val pages = reader.readPresenter!!
        pages.seekTo(pages.pageCount - 1)
        // Turning into the next chapter clears the tick, since the bookmark belongs to chapter
        // 201.
        tap(reader, 0.9f)
        assertFalse(reader.bookmarked)

        // Tapping the bookmark's entry in the notes reopens chapter 201 and brings the tick back.
        AppDriver.clickText(openNotes(reader), "Night Shift at Pier Nine", 1000)
        assertEquals(201, pages.chapter!!.id)
        assertTrue(reader.bookmarked)

        val notes = reader.viewModel.noteFragment!!
        openNotes(reader)
        // deleteBookmark is private, so reflection makes it accessible and then invokes it for the
        // first row.
        val deleteBookmark = notes.javaClass.getDeclaredMethod("deleteBookmark", Int::class.java, View::class.java)
        deleteBookmark.isAccessible = true
        deleteBookmark.invoke(reader.viewModel.noteFragment, 0, notes.view)
        AppDriver.settle(800)
        assertTrue(marks.isEmpty())
        assertFalse(reader.bookmarked)
    }

    @Test
    fun theContentsInTheDrawerJumpToAChapter() {
        ReadActivity.start(AppDriver.host(), 2, 201, "Book", true)
        // A controller is kept, not just the activity, because the test later re-creates the
        // activity through it.
        val screen = AppDriver.controller<ReadActivity>(shadowOf(app).nextStartedActivity)
        AppDriver.settle(1500)
        val reader = screen.get()
        reader.binding.readTvCategory.performClick()
        later()
        // The drawer lays out its rows; the one of chapter 203 is tapped.
        val list = reader.viewModel.chapterFragment!!.binding.recyclerView
        val rows = reader.viewModel.chapterFragment!!.chapterAdapter
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // turns that into a failure. The row is the adapter position of the chapter with id 203.
        list.findViewHolderForAdapterPosition(rows.items.indexOfFirst { c -> c.id == 203 })!!.itemView.performClick()
        later()
        assertEquals(203, reader.readPresenter!!.chapter!!.id)
        // Turning the phone with the contents open re-creates the reader without them, so no list
        // of another book with dead rows is left on it.
        reader.binding.readTvCategory.performClick()
        later()
        // recreate destroys the activity and builds a new one from its saved state, as a
        // configuration change would.
        screen.recreate()
        later()
        // The check uses the new instance from screen.get(), not the reader captured before
        // recreation.
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is reader.ui.ReadChapterFragment })
    }

    @Test
    fun theReadingTimeIsSentWhenTheReaderCloses() {
        ReadActivity.start(AppDriver.host(), 2, 201, "Book", true)
        // The activity is built with Robolectric directly so the test can drive pause, stop and
        // destroy itself.
        val reader = Robolectric.buildActivity(ReadActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        AppDriver.settle(1000)
        // Moving the start back by 2 × 60,000 + 5,000 = 125,000 ms makes the session just over two
        // minutes, which is reported as 2.
        reader.get().readStartTime -= 2 * 60_000 + 5_000
        reader.pause().stop().destroy()
        AppDriver.settle(800)
        // The setup emptied the map, so its only value is the minutes sent for this session.
        assertEquals(listOf(2), (AppDriver.field(AppDriver.serverUser(), "readMinutes") as Map<*, *>).values.toList())
        // The closed reader no longer listens for the battery and the clock.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver.javaClass.name.startsWith(ReadActivity::class.java.name) })
    }

    @Test
    fun aLockedChapterIsBoughtWithCoinsOrSendsToTheCoinsScreen() {
        // Too few coins: the pay panel's buy leads to the coins screen.
        var reader = open(2, 203)
        // The user starts with no coins, so chapter 203's pay panel shows.
        assertEquals(View.VISIBLE, reader.binding.llPay.visibility)
        reader.binding.tvPayCoins.performClick()
        assertEquals(JinBiActivity::class.java.name, nextActivity)

        // Enough coins: the balance drops and the chapter shows.
        giveCoins(25)
        // The reader is opened again so that it starts with the new balance.
        reader = open(2, 203)
        reader.binding.tvPayCoins.performClick()
        AppDriver.settle(1500)
        // 25 coins before and 15 after means this chapter costs 10.
        assertEquals(15, AppDriver.field(AppDriver.serverUser(), "coins"))
        assertEquals(View.GONE, reader.binding.llPay.visibility)
        assertTrue(reader.readPresenter!!.chapter!!.isCanRead())
    }

    @Test
    fun autoBuyBuysTheNextLockedChapterOrAsksForCoins() {
        var reader = open(2, 203)
        // The pay panel shows the auto-unlock toggle, off, with its art; a tap turns it on.
        assertTrue(reader.binding.imgAutoClose.isShown && reader.binding.imgAutoClose.drawable != null)
        reader.binding.imgAutoClose.performClick()
        AppDriver.settle(800)
        assertTrue(reader.binding.imgAutoOpen.isShown && !reader.binding.imgAutoClose.isShown)
        // Novel 2 must now be in the server's set of auto-buy books.
        assertTrue((AppDriver.field(AppDriver.serverUser(), "autoBooks") as Set<*>).contains(2))
        // Auto-buy with too few coins: ChoiceDialog leads to the coins screen; back with coins,
        // the chapter is bought.
        reader = open(2, 203)
        // With auto-buy on and no coins, opening the locked chapter shows ChoiceDialog offering a
        // top-up. Confirming it opens the coins screen.
        assertTrue(ChoiceDialog.current!!.isShowing)
        assertTrue(AppDriver.texts(ChoiceDialog.current!!.window!!.decorView).any { it.contains("Top up") })
        ChoiceDialog.current!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(JinBiActivity::class.java.name, nextActivity)
        giveCoins(10)
        AppDriver.settle(1000)
        // After the refresh, the pending auto-buy spends all 10 coins, leaving 0, and the chapter
        // opens.
        assertEquals(0, AppDriver.field(AppDriver.serverUser(), "coins"))
        assertTrue(reader.readPresenter!!.chapter!!.isCanRead())
        // The next locked chapter is bought as the reader turns to it.
        giveCoins(10)
        val pages = reader.readPresenter!!
        pages.seekTo(pages.pageCount - 1)
        // Another 10 coins pays for chapter 204, which is bought as the page turn crosses into it,
        // again leaving 0.
        tap(reader, 0.9f)
        AppDriver.settle(1000)
        assertEquals(204, pages.chapter!!.id)
        assertEquals(0, AppDriver.field(AppDriver.serverUser(), "coins"))
        assertTrue(pages.chapter!!.isCanRead())
    }

    @Test
    fun vipFreeChaptersOpenForAVipAndBatchBuyOffersItsTiers() {
        var reader = open(1, 103)
        // Chapter 103 of novel 1 is locked for a non-VIP, so the pay panel shows with its
        // batch-buy button.
        assertEquals(View.VISIBLE, reader.binding.llPay.visibility)
        reader.binding.tvBatchPay.performClick()
        AppDriver.settle(800)
        assertTrue(ShadowDialog.getLatestDialog() is BuyPercentDialog2)

        // Expiry is in seconds since the epoch: now plus 86,400 s, one day ahead.
        AppDriver.setField(AppDriver.serverUser(), "vipExpires", System.currentTimeMillis() / 1000 + 86400)
        MyApplication.payManager.refresh()
        reader = open(1, 103)
        assertEquals(View.GONE, reader.binding.llPay.visibility)
        assertTrue(reader.readPresenter!!.chapter!!.isCanRead())
    }

    @Test
    fun leavingABookNotOnTheShelfOffersToAddItAndAChapterCanBeReported() {
        // Novel 4 is opened as not on the shelf, which makes leaving ask the question below.
        val reader = open(4, 401, shelf = false)
        reader.binding.imgPop.performClick()
        reader.menuPopup!!.performItemClick(reader.menuItems.indexOf(reader.getString(R.string.report)))
        val report = shadowOf(app).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // The report screen gets a report_type extra; 0 is only the fallback when it is missing.
        assertEquals(3, report.getIntExtra("report_type", 0))

        // Going back from a book that is not on the shelf asks to add it before the reader closes.
        reader.onBackPressed()
        val ask = ShadowDialog.getLatestDialog() as ChoiceDialog2
        assertTrue(AppDriver.texts(ask.window!!.decorView).any { it.contains("Add this book to your shelf") })
        ask.findViewById<View>(R.id.tv_confirm).performClick()
        AppDriver.settle(800)
        // Confirming adds novel 4 to the server's library map and then finishes the reader.
        assertTrue((AppDriver.field(AppDriver.serverUser(), "library") as Map<*, *>).containsKey(4))
        assertTrue(reader.isFinishing)
    }

    @Test
    fun aChapterIsLaidOutInPagesOfWholeLines() {
        // Ten characters a line, two lines a page: the title opens the first page, a line breaks at a
        // space unless charWrap is on, and blank lines are dropped.
        val fits = { _: String, _: Int, _: Int -> 10 }
        // "one two three" is 13 characters, over 10, so the first body line is "one two". "three
        // four" is exactly 10, so it fits. The empty line is dropped, and "five" fills page two.
        val pages = PageLayout.paginate("Title", "one two three four\n\nfive", 2, false, fits)
        assertEquals(listOf(listOf("Title", "one two"), listOf("three four", "five")),
            pages.map { p -> p.lines.map { it.text } })
        // firstLine counts the lines before the page: page two starts at 2, after the title and
        // "one two".
        assertEquals(listOf(0, 2), pages.map { it.firstLine })
        assertTrue(pages[0].lines[0].isTitle)
        // With charWrap on, the text has no spaces to break at, so it is cut after exactly 10
        // characters. The empty title adds no line, and 5 lines a page keeps both lines on page
        // one.
        assertEquals(listOf("abcdefghij", "klm"),
            PageLayout.paginate("", "abcdefghijklm", 5, true, fits)[0].lines.map { it.text })
        // On the page a long title is fitted in its own larger, bold type.
        val view = com.jaltevia.jaltevia.ui.view.read.PageView(app)
        val title = view.layoutPages("The Night the Harbour Lights Went Out over the Old Pier", "Text", false, 0)[0].lines.filter { it.isTitle }
        // The room for a line is the screen width less 16 sp on each side.
        val room = app.resources.displayMetrics.widthPixels - 2 * android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 16f, app.resources.displayMetrics)
        // The long title must take more than one line, and each line, measured with the view's
        // private title paint, must fit that room.
        assertTrue(title.size > 1 && title.all { (AppDriver.field(view, "titlePaint") as android.graphics.Paint).measureText(it.text) <= room })
    }
}
