package novel

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.config.UserInfoManager
import app.databinding.ChapterItemBinding2
import app.base.NovelListAdapter
import com.jaltevia.jaltevia.ui.detail.NovelDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import reader.ui.ChapterContainerFragment
import testing.AppDriver

/** Novel detail: the book's info, shelf, reading, catalog, bulk buy, author and comment entries. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp") // a phone's screen, which shows the whole catalog
class NovelDetailTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun nextIntent(): Intent = shadowOf(app).nextStartedActivity

    /** Opens the detail as NovelDetailActivity.start does. */
    private fun open(novelId: Int): NovelDetailActivity =
        AppDriver.launch(NovelDetailActivity::class.java, 1200) { putExtra("novel_id", novelId) }

    @Test
    fun detailShowsTheBookAndOpensTheReaderAuthorCommentsRatingAndReport() {
        val detail = open(1)
        assertTrue(AppDriver.texts(detail).containsAll(listOf("Rowan Ellery", "Fantasy")))
        assertEquals("The Lantern Keeper's Daughter", detail.binding.novelTitleText.text.toString())
        val like = detail.guessLikeAdapter.items[0]
        AppDriver.clickText(detail.binding.likeRecycler, like.name)
        assertEquals(like.book_id, nextIntent().getIntExtra("novel_id", 0))

        detail.binding.startReadText.performClick()
        val read = nextIntent()
        assertEquals("com.jaltevia.jaltevia.ui.read.ReadActivity", read.component!!.className)
        assertEquals(1, read.getIntExtra("novel_id", 0))
        assertEquals(101, read.getIntExtra("chapter_id", 0))

        detail.binding.tougaoLayout.performClick()
        val author = AppDriver.launch<android.app.Activity>(nextIntent(), 1000)
        assertTrue(AppDriver.texts(author).containsAll(listOf("Rowan Ellery", "The Lantern Keeper's Daughter", "Letters from Saltmere")))

        val entries = listOf(detail.binding.sendCommentText to "CommentActivity", detail.binding.ratingBar to "CommentActivity",
            detail.binding.jubaoImage to "ReportActivity")
        for ((view, screen) in entries) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the comment entries ignore taps closer than their interval
            view.performClick()
            assertTrue(nextIntent().component!!.className.endsWith(screen))
        }
    }

    @Test
    fun shelfAddAndRemoveAreKeptOnTheServer() {
        AppDriver.signIn()
        val detail = open(2)
        assertFalse(detail.addedToShelf)
        detail.binding.joinBookshelfLayout.performClick()
        AppDriver.settle(600)
        assertTrue(open(2).addedToShelf)

        detail.binding.joinBookshelfLayout.performClick()
        AppDriver.settle(600)
        assertFalse(detail.addedToShelf)
        assertFalse(open(2).addedToShelf)
    }

    /** Opens the catalog and reads its laid-out rows: each chapter's title and whether it shows as locked. */
    private fun catalog(detail: NovelDetailActivity): List<Pair<String, Boolean>> {
        detail.binding.chapterLayout.performClick()
        AppDriver.settle(1500)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // a frame is drawn
        return (0 until chapters(detail).itemCount).map {
            val row = (row(detail, it).binding as ChapterItemBinding2)
            row.title.text.toString() to (row.statusIcon.visibility == View.VISIBLE)
        }
    }

    private fun chapters(detail: NovelDetailActivity) =
        (detail.supportFragmentManager.findFragmentByTag("ChapterContainerFragment") as ChapterContainerFragment).chapterFragment!!.chapterAdapter

    private fun row(detail: NovelDetailActivity, position: Int): NovelListAdapter.BindingHolder {
        val list = (detail.supportFragmentManager.findFragmentByTag("ChapterContainerFragment") as ChapterContainerFragment).chapterFragment!!.binding.recyclerView
        return list.findViewHolderForAdapterPosition(position) as NovelListAdapter.BindingHolder
    }

    @Test
    fun catalogShowsLockedAndBoughtChaptersAndJumpsToOne() {
        val screen = AppDriver.controller<NovelDetailActivity>(Intent(app, NovelDetailActivity::class.java).putExtra("novel_id", 1))
        AppDriver.settle(1200)
        val detail = screen.get()
        val rows = catalog(detail)
        // Row 0, the chapter to read next, shows the play icon; the others show the VIP icon while locked.
        assertEquals(listOf(false, true, true, true), rows.drop(1).map { it.second })
        assertEquals("The Warden's Hall", rows[3].first)
        row(detail, 3).itemView.performClick()
        val read = nextIntent()
        assertEquals(104, read.getIntExtra("chapter_id", 0))
        assertEquals(1, read.getIntExtra("novel_id", 0))
        // Turning the phone with the catalog open re-creates the detail without it, so no catalog
        // of another book with dead rows is left on it.
        catalog(detail)
        screen.recreate()
        AppDriver.settle(1200)
        assertEquals(null, screen.get().supportFragmentManager.findFragmentByTag("ChapterContainerFragment"))
    }

    @Test
    fun bulkBuySpendsCoinsAndUnlocksOrSendsAShortUserToTheCoinsScreen() {
        AppDriver.signIn()
        AppDriver.serverUser().let { AppDriver.setField(it, "coins", 30) } // test set-up: a top-up of 30 coins
        AppDriver.signIn()
        val detail = open(1)
        buy(detail, 0)
        assertEquals(listOf(false, false, false, true), catalog(open(1)).drop(1).map { it.second })

        AppDriver.signIn() // the balance the app shows is refreshed at sign-in
        assertEquals("7", UserInfoManager.getUserInfo().coins) // 30 less 2 x 12 at 95 %, rounded up
        buy(open(1), 1)
        assertTrue(nextIntent().component!!.className.endsWith("JinBiActivity"))
    }

    private fun buy(detail: NovelDetailActivity, tier: Int) {
        detail.binding.detailDownloadLayout.performClick()
        AppDriver.settle(800)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(com.jaltevia.jaltevia.R.id.rv_price)
        // The dialog is as wide as the screen: every tier is laid out, its tag and prices apart.
        assertEquals(detail.window.decorView.width, dialog.window!!.decorView.width)
        assertEquals(4, rows.childCount)
        val first = rows.getChildAt(0)
        val (tag, price) = listOf(com.jaltevia.jaltevia.R.id.tv_available, com.jaltevia.jaltevia.R.id.price_text).map { first.findViewById<View>(it) }
        assertTrue(tag.right < price.left)
        rows.findViewHolderForAdapterPosition(tier)!!.itemView.performClick()
        dialog.findViewById<View>(com.jaltevia.jaltevia.R.id.tv_buy).performClick()
        AppDriver.settle(800)
    }
}
