/*
 * Robolectric tests of the Collection tab's drama shelf and the watch history screen, run against
 * the fake server user that AppDriver exposes. Each test writes that user's fields directly (the
 * videoLibrary map or the watchHistory list), launches the screen, works edit mode by clicks, and
 * then checks both the server's data and the rows the list shows. frame() follows each scroll,
 * because findViewHolderForAdapterPosition finds only rows that are laid out.
 */
package drama

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapter.VideoShelfLinearAdapter
import app.bookshelf.VideoShelfFragment
import com.google.gson.JsonObject
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.VideoPlayerActivity
import com.jaltevia.jaltevia.ui.history.WatchHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** The Collection tab's drama shelf and watch history. */
@RunWith(RobolectricTestRunner::class)
class ShelfAndHistoryTest {
    /**
     * A getter, so each use fetches the application of the running test; shadowOf reads the next
     * started activity from it.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Lets a frame pass, so that lists lay out their rows again. */
    private fun frame() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /**
     * Switches to tab 0 and waits. single() fails unless exactly one VideoShelfFragment is
     * attached, and requireView fails if that fragment has no view yet.
     */
    private fun shelf(main: MainActivity): View {
        main.selectTab(0)
        AppDriver.settle(1500)
        return main.supportFragmentManager.fragments.filterIsInstance<VideoShelfFragment>().single().requireView()
    }

    @Test
    fun shelfListsFollowedDramasAndEditModeUnfollowsTheSelected() {
        AppDriver.signIn()
        @Suppress("UNCHECKED_CAST")
        val library = AppDriver.field(AppDriver.serverUser(), "videoLibrary") as MutableMap<Int, Long>
        library[12] = 1L
        library[14] = 2L
        val view = shelf(AppDriver.launch(MainActivity::class.java, 2500))
        val list = view.findViewById<RecyclerView>(R.id.shelf_list)
        fun names() = (list.adapter as VideoShelfLinearAdapter).currentList.map { it.name }
        // The assertion expects id 14 (Grandpa's Kitchen, as the history test's tap shows) ahead
        // of id 12 (Snowfall Bride).
        assertEquals(listOf("Grandpa's Kitchen", "Snowfall Bride"), names())
        // A pick that Cancel leaves behind is not deleted with the next one.
        view.findViewById<View>(R.id.edit_button).performClick()
        list.scrollToPosition(1)
        frame()
        // Selects row 1, Snowfall Bride (id 12), before Cancel.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        view.findViewById<View>(R.id.cancel_button).performClick()
        view.findViewById<View>(R.id.edit_button).performClick()
        list.scrollToPosition(0)
        frame()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        view.findViewById<View>(R.id.delete_button).performClick()
        AppDriver.settle(1500)
        // Only row 0 (id 14) was selected when Delete was pressed, so only 14 leaves the server
        // library; the cancelled pick of 12 stays.
        assertEquals(setOf(12), library.keys)
        assertEquals(listOf("Snowfall Bride"), names())
    }

    @Test
    fun aGuestIsSentToSignIn() {
        // There is no signIn here, so the shelf runs as a guest.
        val view = shelf(AppDriver.launch(MainActivity::class.java, 2500))
        view.findViewById<View>(R.id.history_button).performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun historyContinuesWatchingAndEditModeDeletesTheSelectedRows() {
        AppDriver.signIn()
        @Suppress("UNCHECKED_CAST")
        val rows = AppDriver.field(AppDriver.serverUser(), "watchHistory") as MutableList<JsonObject>
        // Three rows whose created value equals their id: videos 12, 13 and 14, with row 3 (video
        // 14) holding the largest created value.
        for ((id, video, chapter) in listOf(Triple(1, 12, 1202), Triple(2, 13, 1301), Triple(3, 14, 1403))) {
            rows.add(JsonObject().apply { addProperty("id", id); addProperty("video_id", video); addProperty("chapter_id", chapter); addProperty("created", id.toLong()) })
        }
        val history = AppDriver.launch(WatchHistoryActivity::class.java, 1500)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, list.adapter!!.itemCount)
        // Outside edit mode, tapping a row starts the player for that row's video, 14.
        AppDriver.clickText(list, "Grandpa's Kitchen")
        val play = shadowOf(app).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals(14, play.getIntExtra("video_id", 0))

        history.findViewById<View>(R.id.tv_edit).performClick()
        frame()
        // In edit mode the same taps select rows instead. The final check shows that The Ninth
        // Floor is video 13.
        AppDriver.clickText(list, "Grandpa's Kitchen")
        AppDriver.clickText(list, "The Ninth Floor")
        history.findViewById<View>(R.id.tv_delete).performClick()
        AppDriver.settle(1500)
        assertEquals(listOf(12), rows.map { it.get("video_id").asInt })
        // A fresh screen reloads from the server, so its single row proves the delete reached the
        // server and not only the adapter.
        val again = AppDriver.launch(WatchHistoryActivity::class.java, 1500)
        assertEquals(1, again.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
    }
}
