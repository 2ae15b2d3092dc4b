/*
 * Checks the book-end screen and the comment screens against the server AppDriver runs, reading
 * the server's state straight from its fields. AppDriver.field pulls the comments and reports
 * lists from AppDriver.store, and the scores and library maps from the signed-in server user.
 * Before each test the user signs in, and comments, scores and library are cleared; reports are
 * not, so the report test counts from the size it finds. The helpers send a reply, find rows by
 * laying a RecyclerView out by hand, and open an item's action sheet and confirm it. later is
 * called before taps that follow closely on another, so the tap guard lets them through.
 */
package comment

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.ReadEndActivity
import com.jaltevia.jaltevia.ui.comment.CommentActivity
import com.jaltevia.jaltevia.ui.comment.CommentItemActivity
import com.jaltevia.jaltevia.ui.comment.MyCommentActivity
import com.jaltevia.jaltevia.ui.comment.ReportActivity
import com.jaltevia.jaltevia.ui.comment.ScoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver
import java.time.Duration

/** The end of a book, comments, a thread, reports and ratings on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class CommentTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signInWithNoComments() {
        AppDriver.signIn()
        // The server lives as long as the test sandbox: each test starts from no comments.
        (AppDriver.field(AppDriver.store, "comments") as MutableList<*>).clear()
        // The signed-in server user's scores and library maps are cleared too, so ratings and
        // shelf additions from earlier tests do not count.
        for (name in listOf("scores", "library")) (AppDriver.field(AppDriver.serverUser(), name) as MutableMap<*, *>).clear()
    }

    /**
     * Read again from the store on each use, so it reflects the sends and deletes made since.
     */
    private val comments get() = AppDriver.field(AppDriver.store, "comments") as List<*>

    /**
     * The content of each server comment, in the server's list order.
     */
    private fun contents() = comments.map { AppDriver.field(it!!, "content") }

    /** Types [text] into the open reply input and sends it. */
    private fun send(screen: android.app.Activity, text: String) {
        // Fails with a null-pointer error if the screen holds no EditText, so the reply input must
        // be opened first.
        val input = input(screen.window.decorView)!!
        input.setText(text)
        AppDriver.clickText(screen.window.decorView, screen.getString(R.string.reply_send), 800)
    }

    /**
     * Depth-first search of the view tree for the first EditText; it returns null if there is
     * none.
     */
    private fun input(v: View): EditText? = v as? EditText
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { input(g.getChildAt(it)) } }

    /** Lets the app's clock run on past the half second that a tap guard waits. */
    private fun later() {
        // 600 ms passes the 500 ms guard with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        AppDriver.settle(300)
    }

    private fun row(list: RecyclerView, i: Int): View {
        // Zero specs measure as unspecified. The 1000 by 4000 layout gives the list room to attach
        // its rows, which are only created during layout. getChildAt counts attached rows from the
        // top.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return list.getChildAt(i)
    }

    @Test
    fun goToBookCityClosesTheEndOfTheBookOntoTheNovelTab() {
        val main = AppDriver.launch(com.jaltevia.jaltevia.MainActivity::class.java, 2500)
        // Main is launched first, so the book end has the tab screen to return to when it closes.
        val end = AppDriver.launch(ReadEndActivity::class.java, 1500) { putExtra("novel_id", 2); putExtra("chapter_id", 204) }
        AppDriver.clickText(end, end.getString(R.string.add_shelf_text), 800)
        // The shelf addition is stored in the server user's library, keyed by book id.
        assertTrue((AppDriver.field(AppDriver.serverUser(), "library") as Map<*, *>).containsKey(2))
        end.findViewById<View>(R.id.read_more).performClick()
        AppDriver.settle(500)
        assertTrue(end.isFinishing)
        // read_more finishes the book end and switches main's pager to item 2.
        assertEquals(2, main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem)
    }

    @Test
    fun theEndOfABookWritesACommentRepliesLikesAndOpensTheThread() {
        val end = AppDriver.launch(ReadEndActivity::class.java, 1500) { putExtra("novel_id", 2); putExtra("chapter_id", 204) }
        assertTrue(end.adapter.data.map { it.name }.containsAll(listOf("The Quiet Ledger", "Letters from Saltmere")))
        // The last similar book must have a laid-out row.
        assertNotNull("similar books get their rows", row(end.binding.similarRecyclerView, end.adapter.data.size - 1))
        end.binding.writeCommentButton.performClick()
        AppDriver.settle(800)
        val screen = AppDriver.next(1500) as CommentActivity
        send(screen, "")
        assertTrue("an empty comment is not sent", comments.isEmpty())
        send(screen, "A fine harbour story")
        assertEquals(listOf("A fine harbour story"), contents())

        later()
        AppDriver.clickText(screen, "Newest", 1000)
        assertEquals(1, screen.commentAdapter.itemCount)
        val row = row(screen.binding.recyclerView, 0)
        // A row shows the content and the like count, which is 0 before any like.
        assertEquals(listOf("A fine harbour story", "0"), AppDriver.texts(row))
        assertTrue("avatar, like and more take room", listOf(R.id.image, R.id.agree, R.id.reply).all { row.findViewById<View>(it).width > 0 })
        row.findViewById<View>(R.id.agree).performClick()
        AppDriver.settle(500)
        // Likes are a set of users, so one tap adds 1 and a second tap by the same user removes
        // it. later sits between the taps so the second one is not swallowed.
        assertEquals(1, (AppDriver.field(comments[0]!!, "likes") as Set<*>).size)
        later()
        row.findViewById<View>(R.id.agree).performClick()
        AppDriver.settle(500)
        assertEquals(0, (AppDriver.field(comments[0]!!, "likes") as Set<*>).size)

        // Tapping the row's text opens a reply to that comment.
        row.findViewById<View>(R.id.contxt).performClick()
        AppDriver.settle(300)
        send(screen, "Agreed")
        // The reply is stored as comments[1], with its parentId set to the comment's id.
        assertEquals(AppDriver.field(comments[0]!!, "id"), AppDriver.field(comments[1]!!, "parentId"))

        // The avatar opens the comment's thread, which lists both the comment and its reply.
        row.findViewById<View>(R.id.image).performClick()
        val thread = AppDriver.next(1500) as CommentItemActivity
        val shown = AppDriver.texts(thread)
        assertTrue(shown.toString(), shown.containsAll(listOf("A fine harbour story", "Agreed")))
        later()
        // Back on the comment screen, Rate this book starts the rating screen.
        AppDriver.clickText(screen, "Rate this book")
        assertEquals(ScoreActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun reportsOfACommentABookAndAChapterReachTheServerWithTheirType() {
        val reports = AppDriver.field(AppDriver.store, "reports") as List<*>
        val before = reports.size // the server keeps the reports of earlier tests
        // Each report type from 1 to 3 goes through once, so before + type - 1 reports exist when
        // a type starts; for type 2 that is before + 1.
        for (type in 1..3) {
            ReportActivity.start(AppDriver.host(), 7, type)
            val screen = AppDriver.next(800) as ReportActivity
            screen.binding.reportBtn.performClick()
            AppDriver.settle(300)
            assertEquals("no reason picked: nothing sent", before + type - 1, reports.size)
            // A reason must be picked before the button sends anything. The report then carries
            // its type as a string.
            AppDriver.clickText(screen.window.decorView, "Ads or spam", 100)
            screen.binding.reportBtn.performClick()
            AppDriver.settle(800)
            assertEquals(type.toString(), (reports.last() as com.google.gson.JsonObject).get("type").asString)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun aRatingCountsInTheBooksScoreAndASecondOneReplacesIt() {
        // Scores map a book id to its stars, so a second rating of book 3 overwrites the first.
        val scores = AppDriver.field(AppDriver.serverUser(), "scores") as Map<*, *>
        for (stars in listOf(4, 2)) {
            ScoreActivity.start(AppDriver.host(), 3, "The Quiet Ledger", "")
            val screen = AppDriver.next(800) as ScoreActivity
            screen.binding.dmsRatingBar.setNum(stars)
            // "short" has 5 characters, fewer than the ten the screen requires.
            screen.binding.etPingfen.setText("short")
            screen.binding.tvScore.performClick()
            AppDriver.settle(600)
            assertTrue("under ten characters is refused", !screen.isFinishing)
            screen.binding.etPingfen.setText("A careful, patient mystery")
            screen.binding.tvScore.performClick()
            AppDriver.settle(800)
            assertEquals(stars, scores[3])
            assertTrue(screen.isFinishing)
        }
    }

    /** Rates [book] with a text, which the server keeps as a comment of this user. */
    private fun rate(book: Int, text: String) {
        // Always gives five stars. The text needs ten characters or more for the rating to be
        // sent, as the rating test shows.
        ScoreActivity.start(AppDriver.host(), book, "", "")
        val screen = AppDriver.next(800) as ScoreActivity
        screen.binding.dmsRatingBar.setNum(5)
        screen.binding.etPingfen.setText(text)
        screen.binding.tvScore.performClick()
        AppDriver.settle(800)
    }

    /** Picks [action] (a string id) in the action sheet that [opener] opens. */
    private fun act(opener: View, action: Int) {
        // Calls later first, so a tap on the same opener shortly before does not block this one.
        later()
        opener.performClick()
        AppDriver.settle(300)
        AppDriver.clickText(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(action))
    }

    /** Confirms the SimpleDialog on screen. */
    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtRight).performClick()
        AppDriver.settle(800)
    }

    private fun reportOpened(commentId: Any?) {
        // Checks the next started activity without launching it.
        val report = shadowOf(app).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // Type 1 is the comment report; a missing extra reads as 0.
        assertEquals(listOf(commentId, 1), listOf(report.getIntExtra("COMMENT_ID", 0), report.getIntExtra("report_type", 0)))
    }

    @Test
    fun commentsListHotOrNewAndOwnCommentsAreReportedOrDeletedAfterAConfirm() {
        // Both ratings of book 2 become this user's comments, so the list starts with two.
        rate(2, "First review of the harbour")
        rate(2, "Second review of the harbour")
        val end = AppDriver.launch(ReadEndActivity::class.java, 1500) { putExtra("novel_id", 2) }
        end.binding.moreCommentView.performClick()
        AppDriver.settle(800)
        val screen = AppDriver.next(1500) as CommentActivity
        val list = screen.binding.recyclerView
        later()
        // Row 1 gets one like, which decides the Hot order below.
        row(list, 1).findViewById<View>(R.id.agree).performClick()
        AppDriver.settle(500)
        later()
        AppDriver.clickText(screen, "Newest", 800)
        // Newest puts the later rating first, while Hot puts the liked one first.
        assertEquals("Second review of the harbour", screen.commentAdapter.data[0].content)
        later()
        AppDriver.clickText(screen, "Hot", 800)
        assertEquals("First review of the harbour", screen.commentAdapter.data[0].content)

        // Rows are looked up again after each re-sort, so row 0 is the first review under Hot.
        act(row(list, 0).findViewById(R.id.reply), R.string.report)
        reportOpened(screen.commentAdapter.data[0].id)
        act(row(list, 0).findViewById(R.id.reply), R.string.delete)
        // Choosing delete only asks; nothing is removed until the confirm.
        assertEquals(2, comments.size)
        confirm()
        assertEquals(listOf("Second review of the harbour"), contents())
    }

    @Test
    fun aThreadTakesRepliesAndItsCommentIsReportedOrDeletedAfterAConfirm() {
        rate(3, "A careful, patient mystery")
        val end = AppDriver.launch(ReadEndActivity::class.java, 1500) { putExtra("novel_id", 3) }
        end.binding.moreCommentView.performClick()
        AppDriver.settle(800)
        val screen = AppDriver.next(1500) as CommentActivity
        row(screen.binding.recyclerView, 0).findViewById<View>(R.id.image).performClick()
        val thread = AppDriver.next(1500) as CommentItemActivity
        // tvSendComment opens the reply input on the thread screen.
        thread.binding.tvSendComment.performClick()
        AppDriver.settle(300)
        send(thread, "Thanks for this")
        assertEquals(listOf("A careful, patient mystery", "Thanks for this"), contents())
        // A reply's own menu acts on that reply: deleting it keeps the comment and empties the list.
        later()
        // A second thread screen is opened, and its replies list is used below; later lets this
        // avatar tap through.
        row(screen.binding.recyclerView, 0).findViewById<View>(R.id.image).performClick()
        val replies = (AppDriver.next(1500) as CommentItemActivity).binding.rvComment
        // The reply row's data binding gives access to its more button.
        val reply = androidx.databinding.DataBindingUtil.getBinding<app.databinding.CommentItemBinding2>(row(replies, 0))!!
        act(reply.moreButton, R.string.delete)
        confirm()
        assertEquals(listOf("A careful, patient mystery"), contents())
        // The list empties once its only reply is deleted.
        assertEquals(0, replies.adapter!!.itemCount)

        // The first thread screen's own menu acts on the comment itself, so the report carries the
        // thread's comment id.
        act(thread.binding.more, R.string.report)
        reportOpened(thread.data.id)
        act(thread.binding.more, R.string.delete)
        confirm()
        assertTrue("the comment and its replies are gone", comments.isEmpty())
    }

    @Test
    fun myCommentsSortLikeReportAndDelete() {
        rate(2, "First review of the harbour")
        // Ratings on books 2 and 4 give two comments by this user.
        rate(4, "A review of the letters")
        val mine = AppDriver.launch(MyCommentActivity::class.java, 1500)
        val list = mine.binding.rvComment
        later()
        AppDriver.clickText(mine, "Newest", 800)
        assertEquals("A review of the letters", mine.adapter.data[0].content)
        // After Newest, row 1 is the harbour review; one like puts it first under Hot.
        row(list, 1).findViewById<View>(R.id.agree).performClick()
        AppDriver.settle(500)
        later()
        AppDriver.clickText(mine, "Hot", 800)
        assertEquals("First review of the harbour", mine.adapter.data[0].content)

        // Under Hot, row 1 is the letters review. It is reported and then deleted, leaving only
        // the harbour review.
        act(row(list, 1).findViewById(R.id.reply), R.string.report)
        reportOpened(mine.adapter.data[1].id)
        act(row(list, 1).findViewById(R.id.reply), R.string.delete)
        confirm()
        assertEquals(listOf("First review of the harbour"), contents())
        assertEquals(1, mine.adapter.itemCount)
    }
}
