/*
 * Drives the Collection tab's book shelf and the reading history screen under Robolectric,
 * checking what a guest and a signed-in reader see and can remove. Each test builds its state
 * through the app itself, by shelving novels from their detail screens or recording reads through
 * the request class, and then reaches the shelf with shelf(), which launches the main screen and
 * steps into the shelf page. Screens the app starts are only queued. nextIntent takes the next one
 * off the shadow application's queue so a test can check it or launch it by hand. row() builds
 * list rows straight from the adapter.
 */
package novel

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.NovelPurchaseRequests
import app.bookshelf.BookShelfFragment
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.ui.detail.NovelDetailActivity
import com.jaltevia.jaltevia.ui.history.ReadHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** The Collection tab's book shelf and reading history. */
@RunWith(RobolectricTestRunner::class)
class ShelfAndHistoryTest {
    /**
     * Each call removes the intent it returns, so the next call sees the next screen started, or
     * null when none is queued.
     */
    private fun nextIntent(): Intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    private fun shelf(): BookShelfFragment {
        // A new main screen is launched on every call, so a second call shows the shelf as freshly
        // loaded; the delete test relies on this to check that removals persisted.
        val main = AppDriver.launch(MainActivity::class.java, 1500)
        main.selectTab(0)
        AppDriver.settle(500)
        // The Collection tab's second page is the book shelf (its first, the followed dramas).
        val tabs = main.supportFragmentManager.fragments.filterIsInstance<app.bookshelf.TabbedFragment>().single()
        // The shelf page is chosen by clicking the tab whose label is the notes string, not by its
        // index.
        AppDriver.clickText(tabs.requireView(), main.getString(com.jaltevia.jaltevia.R.string.notes))
        AppDriver.settle(1500)
        // The shelf fragment may sit at the top level or inside a page's child fragment manager,
        // so both levels are searched; single() fails the test on none or on more than one.
        return main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }.filterIsInstance<BookShelfFragment>().single()
    }

    /** A row of [list] as its adapter builds it. */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        // The adapter's holder type is erased, so the cast is unchecked; creating and binding work
        // for any holder type.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creating and binding a holder for the position directly gives the row's content without
        // measuring or laying out the list.
        return adapter.onCreateViewHolder(list, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
    }

    @Test
    fun aGuestIsSentToSignInFromTheShelf() {
        // No one has signed in, so the shelf's history button starts the sign-in screen.
        shelf().binding.historyButton.performClick()
        // Only the class name's ending is compared, so the package of the sign-in screen does not
        // matter.
        assertTrue(nextIntent().component!!.className.endsWith("SignInActivity"))
    }

    @Test
    fun shelfListsTheShelvedNovelsAndEditModeRemovesTheSelectedOnes() {
        AppDriver.signIn()
        for (id in listOf(2, 4)) {
            // Opens the detail screens of novels 2 and 4 and taps join-shelf on each. The settle
            // lets each shelf request finish before the next launch.
            AppDriver.launch(NovelDetailActivity::class.java, 1200) { putExtra("novel_id", id) }.binding.joinBookshelfLayout.performClick()
            AppDriver.settle(500)
        }
        val shelf = shelf()
        // This compares sets because the shelf's order is not asserted; only the first row is
        // checked against shelfBooks[0].
        assertEquals(setOf("Iron Harbor", "Letters from Saltmere"), shelf.shelfBooks.map { it.name }.toSet())
        val shown = (row(shelf.binding.bookRecycler, 0) as app.adapter.NovelListAdapter.NovelListViewHolder).binding.nameText.text
        assertEquals(shelf.shelfBooks[0].name, shown.toString())

        val screen = shelf.requireView()
        // Before edit mode, none of the edit-mode labels may be on screen.
        assertFalse("no edit controls outside edit mode", AppDriver.texts(screen).any { it in listOf("All", "Exit edit", "Cancel edit", "Delete") })
        AppDriver.clickText(screen, "Edit")
        // The second book's name is taken before the delete, while the list still holds both
        // books.
        val kept = shelf.shelfBooks[1].name
        // The click goes to the listener bound to position 0, which in edit mode selects the first
        // book for deletion.
        row(shelf.binding.bookRecycler, 0).itemView.performClick()
        AppDriver.clickText(screen, "Delete", 800)
        assertEquals(listOf(kept), shelf.shelfBooks.map { it.name })
        // A fresh shelf shows the delete reached the stored shelf and not only the in-memory list.
        assertEquals(listOf(kept), shelf().shelfBooks.map { it.name })
    }

    @Test
    fun historyContinuesReadingAndEditModeDeletesTheSelectedRows() {
        AppDriver.signIn()
        // Records two reads straight through the request class rather than by opening the reader.
        // The deletion check below relies on chapters 203 and 402 belonging to two different
        // novels.
        for (chapter in listOf(203, 402)) NovelPurchaseRequests<Any>().recordReadingRecord("0", chapter)
        AppDriver.settle(500)
        shelf().binding.historyButton.performClick()
        // The history button only queues an intent, so the test launches that same intent itself
        // to keep the extras the shelf put on it.
        val history = AppDriver.launch<ReadHistoryActivity>(nextIntent(), 1000)
        assertEquals(setOf(203, 402), history.novelList.map { it.chapter_id }.toSet())

        val first = history.novelList[0]
        AppDriver.clickText(history.binding.recyclerView, first.name)
        val read = nextIntent()
        // getIntExtra falls back to 0, so a missing extra fails these equalities.
        assertEquals(first.chapter_id, read.getIntExtra("chapter_id", 0))
        assertEquals(first.book_id, read.getIntExtra("novel_id", 0))

        history.binding.editButton.performClick()
        // Right after entering edit mode nothing is selected, so delete must be disabled.
        assertFalse("nothing picked, nothing to delete", history.binding.deleteButton.isEnabled)
        // In edit mode the same row tap selects the row instead of opening the reader.
        AppDriver.clickText(history.binding.recyclerView, first.name)
        history.binding.deleteButton.performClick()
        AppDriver.settle(1000)
        // A new history screen reloads the list from the server. Only the novel of the second
        // original entry should remain.
        val left = AppDriver.launch<ReadHistoryActivity>(Intent(history, ReadHistoryActivity::class.java), 1000).novelList
        assertEquals(listOf(history.novelList[1].book_id), left.map { it.book_id })
    }
}
