/*
 * Robolectric tests of the drama player against AppDriver's fake server. VideoPlayerActivity holds
 * a ViewPager2 whose pages are VideoPlayerFragment2 children of a VideoPlayerFragment; in these
 * tests page n plays a URI ending in video-<id>-<n+1>.mp4. open and swipe reach a page, page finds
 * its fragment by tag, playing reads the URI that page's player holds, and tap presses a view in
 * that page's unlock dialog. setCoins writes the server balance and then refreshes the app's pay
 * state, so a later purchase sees it. After each action the tests check the server user's coins,
 * watchHistory, watchMinutes, autoVideos or videoLibrary.
 */
package drama

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bookshelf.VideoChapterAdapter
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.bookshelf.VideoPlayerFragment
import app.bookshelf.VideoPlayerFragment2
import app.config.UserInfoManager
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.JinBiActivity
import com.jaltevia.jaltevia.ui.VideoPlayerActivity
import com.jaltevia.jaltevia.ui.VipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver

/** Watching: episodes handed to the player, locked episodes and unlocking, progress. */
@RunWith(RobolectricTestRunner::class)
class WatchingTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Opens with an empty thumb and title and chapter_id 0; the first test shows that a screen
     * opened this way starts at the episode the watch history last recorded.
     */
    private fun open(videoId: Int): VideoPlayerActivity = AppDriver.launch(VideoPlayerActivity::class.java, 2500) {
        putExtra("video_id", videoId); putExtra("thumb", ""); putExtra("chapter_id", 0); putExtra("title", "")
    }

    private fun swipe(a: VideoPlayerActivity, position: Int) {
        a.findViewById<ViewPager2>(R.id.vp).currentItem = position
        AppDriver.settle(1500)
    }

    private fun page(a: VideoPlayerActivity, position: Int): VideoPlayerFragment2 {
        val host = a.supportFragmentManager.fragments.first { it is VideoPlayerFragment }
        // Looks the page up by "f" plus its position, which is the tag FragmentStateAdapter gives
        // a page when item ids equal positions. The cast fails if that page has not been created
        // yet.
        return host.childFragmentManager.findFragmentByTag("f$position") as VideoPlayerFragment2
    }

    /**
     * Null when the page has no player or no media item, which the tests expect on a locked page.
     */
    private fun playing(a: VideoPlayerActivity, position: Int): String? =
        page(a, position).player?.currentMediaItem?.localConfiguration?.uri?.toString()

    private fun setCoins(coins: Int) {
        AppDriver.setField(AppDriver.serverUser(), "coins", coins)
        // Refreshing after the server write makes the app read the new balance before the next
        // purchase.
        MyApplication.pay.refresh()
        AppDriver.settle(800)
    }

    private fun tap(a: VideoPlayerActivity, position: Int, id: Int) {
        page(a, position).unlockDialog!!.dialog!!.findViewById<View>(id).performClick()
        AppDriver.settle(1500)
    }

    @Test
    fun swipingHandsEachEpisodeToThePlayerRecordsHistoryAndReopeningResumes() {
        AppDriver.signIn()
        // Built by hand, without chapter_id, so the controller can later pause, stop and destroy
        // the screen.
        val screen = org.robolectric.Robolectric.buildActivity(VideoPlayerActivity::class.java,
            android.content.Intent(app, VideoPlayerActivity::class.java).putExtra("video_id", 12).putExtra("thumb", "").putExtra("title", "")).setup()
        AppDriver.settle(2500)
        val a = screen.get()
        assertTrue(playing(a, 0)!!.endsWith("/files/video-12-1.mp4"))
        swipe(a, 1)
        assertTrue(playing(a, 1)!!.endsWith("/files/video-12-2.mp4"))
        val history = AppDriver.field(AppDriver.serverUser(), "watchHistory") as List<*>
        // After one swipe the history holds a single row, for chapter 1202 on page 1.
        assertEquals("1202", (history.single() as com.google.gson.JsonObject).get("chapter_id").asString)
        // Leaving after two minutes reports them (App.MediaEpisode.Duration).
        a.startTime -= 120_000
        // Moving startTime back 120,000 ms makes the stay two minutes, which tearing the screen
        // down reports as the one watchMinutes value, 2.
        screen.pause().stop().destroy()
        AppDriver.settle(1000)
        assertEquals(listOf(2), (AppDriver.field(AppDriver.serverUser(), "watchMinutes") as Map<*, *>).values.toList())
        // Reopening lands on page 1, the episode last watched, not on page 0.
        assertEquals(1, open(12).findViewById<ViewPager2>(R.id.vp).currentItem)
    }

    @Test
    fun lockedEpisodeAsksToPayTooFewCoinsLeadToTheCoinsScreenAndCoinsUnlockIt() {
        AppDriver.signIn()
        val a = open(12)
        swipe(a, 2)
        assertNull(playing(a, 2))
        assertTrue(page(a, 2).unlockDialog!!.isAdded)
        tap(a, 2, R.id.buy_with_coins_button)
        // The signed-in user's starting balance does not cover the episode, so buying opens the
        // coins screen.
        assertEquals(JinBiActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        setCoins(25)
        // Swiping away and back brings page 2's dialog up again with the new balance.
        swipe(a, 1)
        swipe(a, 2)
        tap(a, 2, R.id.buy_with_coins_button)
        // 25 less the price leaves 15, so this episode costs 10 coins. The app's cached user info
        // shows the same balance as a string.
        assertEquals(15, AppDriver.field(AppDriver.serverUser(), "coins"))
        assertEquals("15", UserInfoManager.getUserInfo().coins)
        assertTrue(playing(a, 2)!!.endsWith("/files/video-12-3.mp4"))
    }

    @Test
    fun autoBuyOnBuysTheNextLockedEpisodeWhileCoinsCoverItAndAsksOnceTheyDoNot() {
        AppDriver.signIn()
        // Auto-buy starts on, as sign-in sets it from the server's switch; the sheet shows only the toggle that reverses the mode.
        storage.KeyValueStore.getDefault().putBoolean(UserInfoManager.getUserId() + "open_all_auto_pay", true)
        setCoins(25)
        val a = open(12)
        swipe(a, 2)
        // Collects the texts ending in auto-unlock inside page 2's dialog; each check expects
        // exactly one, the toggle for the opposite mode.
        fun toggles() = AppDriver.texts(page(a, 2).unlockDialog!!.dialog!!.window!!.decorView).filter { it.endsWith("auto-unlock") }
        assertEquals(listOf("Turn off auto-unlock"), toggles())
        tap(a, 2, R.id.disable_auto_pay_button)
        assertEquals(listOf("Turn on auto-unlock"), toggles())
        tap(a, 2, R.id.enable_auto_pay_button)
        assertEquals(listOf("Turn off auto-unlock"), toggles())
        // Turning auto-buy on from the sheet records video 12 in the server's autoVideos set.
        assertEquals(setOf(12), AppDriver.field(AppDriver.serverUser(), "autoVideos"))
        tap(a, 2, R.id.buy_with_coins_button)
        // Buying page 2 costs 10 (25 to 15). Page 3 then plays with no dialog, because auto-buy
        // charges another 10 and leaves 5.
        swipe(a, 3)
        assertTrue(playing(a, 3)!!.endsWith("/files/video-12-4.mp4"))
        assertEquals(5, AppDriver.field(AppDriver.serverUser(), "coins"))
        swipe(a, 4)
        // With 5 coins against the 10 needed, auto-buy stops and page 4 shows its dialog.
        assertNull(playing(a, 4))
        assertTrue(page(a, 4).unlockDialog!!.isAdded)
        tap(a, 4, R.id.disable_auto_pay_button)
        // Turning auto-buy off removes the video from autoVideos, which leaves the set empty.
        assertEquals(emptySet<Int>(), AppDriver.field(AppDriver.serverUser(), "autoVideos"))
    }

    @Test
    fun vipEpisodeLeadsToTheVipScreen() {
        AppDriver.signIn()
        // In video 11, page 3 is a VIP episode whose dialog sends the user to VipActivity.
        val a = open(11)
        swipe(a, 3)
        tap(a, 3, R.id.vip_view)
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun followTogglesTheLibraryAndLeavingUnfollowedAsksToFollow() {
        AppDriver.signIn()
        val a = open(14)
        // Read once; the later checks rely on it being the server's own map, so they see each
        // toggle.
        val library = AppDriver.field(AppDriver.serverUser(), "videoLibrary") as Map<*, *>
        a.findViewById<View>(R.id.favorite_button).performClick()
        AppDriver.settle(1000)
        assertTrue(library.containsKey(14))
        a.findViewById<View>(R.id.favorite_button).performClick()
        AppDriver.settle(1000)
        assertFalse(library.containsKey(14))

        a.findViewById<View>(R.id.back_button).performClick()
        // Backing out while unfollowed shows a YesNoDialog; Yes follows the drama again and closes
        // the screen.
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(ask is app.dialog.YesNoDialog)
        ask.findViewById<View>(R.id.btn_yes).performClick()
        AppDriver.settle(1000)
        assertTrue(library.containsKey(14))
        assertTrue(a.isFinishing)
    }

    @Test
    fun episodeSheetPlaysATappedEpisodeAndOffersToBuyALockedOne() {
        AppDriver.signIn()
        val screen = AppDriver.controller<VideoPlayerActivity>(
            android.content.Intent(app, VideoPlayerActivity::class.java).putExtra("video_id", 12).putExtra("thumb", "").putExtra("title", ""))
        AppDriver.settle(2500)
        val a = screen.get()
        // Each call reopens the episode sheet and returns the laid-out row at position. The sheet
        // is the added VideoBottomSheetFragment found among the activity's fragments and their
        // children.
        fun sheetRow(position: Int): View {
            a.findViewById<View>(R.id.purchase_button).performClick()
            AppDriver.settle(1500)
            val sheet = a.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<app.bookshelf.VideoBottomSheetFragment>().single { it.isAdded }
            // Depth-first search of the sheet's views for the first RecyclerView backed by
            // VideoChapterAdapter.
            fun episodes(v: View): RecyclerView? = if (v is RecyclerView && v.adapter is VideoChapterAdapter) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { episodes(g.getChildAt(it)) } }
            val list = episodes(sheet.requireView())!!
            assertEquals("1-6", sheet.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.bottomsheettab).getTabAt(0)!!.text)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        sheetRow(1).performClick()
        AppDriver.settle(1500)
        // Tapping an unlocked row moves the pager to that episode and plays it.
        assertEquals(1, a.findViewById<ViewPager2>(R.id.vp).currentItem)
        assertTrue(playing(a, 1)!!.endsWith("/files/video-12-2.mp4"))

        setCoins(25)
        sheetRow(3).performClick()
        AppDriver.settle(1000)
        // A locked row opens a VideoPayDialog; single() fails unless exactly one is attached.
        val pay = a.supportFragmentManager.fragments.filterIsInstance<app.bookshelf.VideoPayDialog>().single()
        pay.dialog!!.findViewById<View>(R.id.buy_with_coins_button).performClick()
        AppDriver.settle(2000)
        // Buying costs 10 (25 to 15) and jumps the pager to page 3, which plays episode 4.
        assertEquals(15, AppDriver.field(AppDriver.serverUser(), "coins"))
        assertEquals(3, a.findViewById<ViewPager2>(R.id.vp).currentItem)
        assertTrue(playing(a, 3)!!.endsWith("/files/video-12-4.mp4"))

        // Turning the phone with the sheet open re-creates the screen, which plays that episode again.
        sheetRow(0)
        screen.recreate()
        AppDriver.settle(2500)
        // screen.get() now returns the new activity, and its page 3 plays episode 4 again.
        assertTrue(playing(screen.get(), 3)!!.endsWith("/files/video-12-4.mp4"))
    }
}
