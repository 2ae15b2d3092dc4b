/*
 * Robolectric tests of SearchActivity: hot-search chips, keyword searches, the history of past
 * keywords shown as chips, and a leaderboard shown when a search finds nothing. search types into
 * searchInput, clicks the visible "Search" text and waits 800 ms; history reads the chip texts in
 * layout order. The tests check the adapters' items and which of the result and empty layouts is
 * visible.
 */
package novel

import android.view.View
import app.databinding.emptyLayout
import app.databinding.historyChips
import app.databinding.hotSearchChips
import app.databinding.back
import app.databinding.resultLayout
import app.databinding.resultList
import app.databinding.searchInput
import com.google.android.material.chip.Chip
import com.jaltevia.jaltevia.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** Novel search: hot searches, keyword search, the leaderboard when nothing matches, history. */
@RunWith(RobolectricTestRunner::class)
class NovelSearchTest {
    private fun search(screen: SearchActivity, keyword: String) {
        screen.binding.searchInput.setText(keyword)
        AppDriver.clickText(screen, "Search", 800)
    }

    /**
     * Casts every child of historyChips to Chip, so any other kind of child view fails the cast.
     */
    private fun history(screen: SearchActivity) =
        (0 until screen.binding.historyChips.childCount).map { (screen.binding.historyChips.getChildAt(it) as Chip).text.toString() }

    @Test
    fun hotSearchesShownAndHistoryKeptAndCleared() {
        val screen = AppDriver.launch(SearchActivity::class.java, 1000)
        val hot = screen.binding.hotSearchChips
        assertTrue(hot.childCount > 0)
        val first = AppDriver.texts(hot).first()
        // Tapping a hot chip searches for it, which puts it in the history.
        AppDriver.clickText(hot, first)
        AppDriver.settle(800)
        search(screen, "Ledger")
        assertTrue(history(screen).containsAll(listOf(first, "Ledger")))
        // Back leaves the results for the start view, where Clear history sits.
        screen.binding.back.performClick()

        AppDriver.clickText(screen, "Clear history", 500)
        assertEquals(emptyList<String>(), history(screen))
    }

    @Test
    fun aSearchListsItsMatchesOrElseTheLeaderboard() {
        val screen = AppDriver.launch(SearchActivity::class.java, 1000)
        search(screen, "harbor")
        assertEquals(View.VISIBLE, screen.binding.resultLayout.visibility)
        // The lower-case keyword "harbor" matches Iron Harbor, and only that book.
        assertEquals(listOf("Iron Harbor"), screen.searchAdapter.items.map { it.name })
        assertTrue(AppDriver.texts(screen).contains("Iron Harbor"))
        AppDriver.clickText(screen.binding.resultList, "Iron Harbor")
        assertEquals(screen.searchAdapter.items[0].book_id, shadowOf(screen.application).nextStartedActivity.getIntExtra("novel_id", 0))
        assertFalse("the hot searches give way to the results", screen.binding.hotSearchChips.isShown)
        // A new search shows only its own matches, and each empty search one leaderboard.
        search(screen, "Rowan")
        // The Rowan results must be non-empty and must not contain Iron Harbor, so a new search
        // replaces the old results.
        assertFalse(screen.searchAdapter.items.isEmpty() || screen.searchAdapter.items.any { it.name == "Iron Harbor" })

        search(screen, "no such book")
        search(screen, "nor this one")
        // Two empty searches run in a row, and no book_id repeats, so the second search does not
        // add a second copy of the leaderboard.
        assertEquals(screen.leaderboardAdapter.items.size, screen.leaderboardAdapter.items.distinctBy { it.book_id }.size)
        assertEquals(View.VISIBLE, screen.binding.emptyLayout.visibility)
        assertEquals(View.GONE, screen.binding.resultLayout.visibility)
        assertTrue(screen.leaderboardAdapter.items.isNotEmpty())
        assertTrue(AppDriver.texts(screen).contains(screen.leaderboardAdapter.items[0].name))
        assertFalse(screen.binding.resultList.isShown)
        // Back has a non-zero size here, and clicking it returns to the hot searches.
        assertTrue(screen.binding.back.width > 0 && screen.binding.back.height > 0)
        screen.binding.back.performClick()
        assertTrue(screen.binding.hotSearchChips.isShown)
    }
}
