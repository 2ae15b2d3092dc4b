/*
 * Walks one search screen through its states in order. It covers hot-name chips and the popular
 * list, the refusal of an empty keyword, paging and a fresh search, a search with no results, and
 * the history. Results are read from the texts on screen and from the intents the screen starts.
 * The steps depend on one another, since the history holds the keywords searched earlier in the
 * test.
 */
package drama

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapter.VideoStatusAdapter
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.search.VideoSearchActivity
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppDriver

/** Drama search: hot names, a keyword search, an empty keyword, the kept and cleared history. */
@RunWith(RobolectricTestRunner::class)
class DramaSearchTest {
    @Test
    fun hotNamesKeywordSearchEmptyKeywordAndHistory() {
        val search = AppDriver.launch(VideoSearchActivity::class.java, 1500)
        val hot = search.findViewById<ChipGroup>(R.id.hot_search_view)
        assertTrue(AppDriver.texts(hot).containsAll(listOf("The Heiress Returns", "Snowfall Bride")))
        // The Popular list names its dramas, and a tap on one opens it.
        val popular = (search.findViewById<RecyclerView>(R.id.hot_search_list).adapter as VideoStatusAdapter).items[0]
        // Tapping the popular drama's name starts that drama with its video_id.
        AppDriver.clickText(search.findViewById(R.id.hot_search_list), popular.name)
        assertEquals(popular.video_id, shadowOf(search.application).nextStartedActivity.getIntExtra("video_id", 0))

        val input = search.findViewById<EditText>(R.id.history_search)
        input.setText("")
        AppDriver.clickText(search, "Search")
        // An empty keyword is refused with a toast showing the phone_hint string.
        assertEquals(search.getString(R.string.phone_hint), ShadowToast.getTextOfLatestToast())

        // After pulling up for more, a new search starts again from the first page.
        input.setText("e")
        AppDriver.clickText(search, "Search", 1500)
        // The refresh layout's load-more listener is read from its mLoadMoreListener field and
        // called directly, as a pull-up would call it. The page must then be 2.
        val refresh = search.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refresh_layout)
        (AppDriver.field(refresh, "mLoadMoreListener") as com.scwang.smart.refresh.layout.listener.OnLoadMoreListener).onLoadMore(refresh)
        AppDriver.settle(1500)
        assertEquals(2, search.page)
        input.setText("snow")
        AppDriver.clickText(search, "Search", 1500)
        val results = search.findViewById<View>(R.id.has_content_layout)
        assertEquals(View.VISIBLE, results.visibility)
        // The filter keeps titles containing Bride or Floor, and of those only Snowfall Bride may
        // appear for snow.
        assertEquals(listOf("Snowfall Bride"), AppDriver.texts(search.findViewById(R.id.search_content_list)).filter { it.contains("Bride") || it.contains("Floor") })

        // Nothing found: the recommendations show in place of the last results.
        input.setText("no such drama")
        AppDriver.clickText(search, "Search", 1500)
        assertTrue(search.findViewById<View>(R.id.other_search_list).isShown)
        assertFalse(search.findViewById<View>(R.id.search_content_list).isShown)
        // back_layout leaves the results and returns to the history view.
        search.findViewById<View>(R.id.back_layout).performClick()

        val history = search.findViewById<ChipGroup>(R.id.history_chip_group)
        assertTrue(AppDriver.texts(history).contains("snow"))
        // Clearing removes every chip and hides the history section.
        AppDriver.clickText(search, "Clear history", 800)
        assertEquals(0, history.childCount)
        assertFalse(search.findViewById<View>(R.id.history_search_layout).isShown)
    }
}
