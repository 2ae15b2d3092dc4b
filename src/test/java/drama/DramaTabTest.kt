/*
 * Checks MainActivity's drama tab against the rows the AppDriver server serves, and the check-in
 * popup shown to signed-in users. The first test opens each more button's list screen, taps dramas
 * and the floating banner, and checks the video id the player gets. It then checks the ranking
 * screen's audience tag. The second test checks the coins from a check-in, and that the popup
 * comes only once a day unless the stored day is reset. Dialogs are read from ShadowDialog's list
 * of shown dialogs, which grows over the test.
 */
package drama

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapter.VideoListAdapter2
import app.config.UserInfoManager
import app.dialog.CloseDialog
import app.dialog.CoinsRewardDialog
import app.dialog.SignInRewardDialog
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.JingXuanActivity
import com.jaltevia.jaltevia.ui.ReBoActivity
import com.jaltevia.jaltevia.ui.ReJuActivity
import com.jaltevia.jaltevia.ui.VideoPlayerActivity
import com.jaltevia.jaltevia.ui.ZaiZhuiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.KeyValueStore
import testing.AppDriver

/** The drama tab: its rows, their "more" lists, a drama into the player, the daily check-in. */
@RunWith(RobolectricTestRunner::class)
class DramaTabTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun rowsComeFromTheServerEachMoreOpensItsListAndADramaOpensThePlayer() {
        val main = AppDriver.launch(MainActivity::class.java, 2500)
        assertTrue(AppDriver.texts(main).containsAll(listOf("The Heiress Returns", "Snowfall Bride")))
        // Pairs each more button with the screen it must open; every list shows the same two
        // dramas.
        val more = listOf(R.id.re_bo_button to ReBoActivity::class.java, R.id.re_ju_button to ReJuActivity::class.java,
            R.id.jing_xuan_button to JingXuanActivity::class.java, R.id.zai_zhui_button to ZaiZhuiActivity::class.java)
        for ((button, screen) in more) {
            main.findViewById<View>(button).performClick()
            val list = AppDriver.next(1500)!!
            assertEquals(screen, list.javaClass)
            assertTrue(AppDriver.texts(list).containsAll(listOf("The Ninth Floor", "Grandpa's Kitchen")))
        }
        // findViewHolderForAdapterPosition needs the row to be laid out. The first drama of this
        // row is id 11.
        main.findViewById<RecyclerView>(R.id.you_xuan_recycler).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val play = shadowOf(app).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, play.component!!.className)
        assertEquals(11, play.getIntExtra("video_id", 0))
        // A drama in the row under "Hot" opens the player as well.
        val hot = main.findViewById<RecyclerView>(R.id.xi_huang_recycler)
        hot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The expected id is read from the row's adapter instead of being fixed.
        assertEquals((hot.adapter as VideoListAdapter2).currentList[0].video_id, shadowOf(app).nextStartedActivity.getIntExtra("video_id", 0))
        // The floating banner (the first of the server's drama-tab banners) shows, its picture or a placeholder, and opens the drama it names.
        val float = main.findViewById<View>(R.id.float_image)
        // The banner must be on screen with a width and a visible rect, whether its picture loaded
        // or not.
        assertTrue(float.isShown && float.width > 0 && float.getGlobalVisibleRect(android.graphics.Rect()))
        float.performClick()
        val banner = AppDriver.next(2500) as VideoPlayerActivity
        // 13 is the video id the first drama-tab banner names.
        assertEquals(13, banner.videoId)
        assertTrue(!banner.isFinishing)

        // The drama ranking's audience tags (the screen is started by name only).
        AppDriver.clickText(AppDriver.launch(com.jaltevia.jaltevia.ui.rank.VideoRankActivity::class.java, 1000), "Female")
        // selectedTab is read from the class, not the screen, and tapping Female sets it to 2.
        assertEquals(2, com.jaltevia.jaltevia.ui.rank.VideoRankActivity.selectedTab.value)
    }

    @Test
    fun checkInAddsTheDaysCoinsOnceADay() {
        fun shown() = ShadowDialog.getShownDialogs()
        AppDriver.signIn()
        AppDriver.launch(MainActivity::class.java, 2500)
        // single fails unless exactly one check-in popup was shown at launch.
        val popup = shown().filterIsInstance<SignInRewardDialog>().single()
        popup.findViewById<View>(R.id.iv_help).performClick()
        assertEquals(1, shown().filterIsInstance<CloseDialog>().size)
        popup.findViewById<View>(R.id.tv_sign_in).performClick()
        AppDriver.settle(1500)
        // A check-in adds 10 coins on the server, and the local user info holds them as the string
        // "10".
        assertEquals(10, AppDriver.field(AppDriver.serverUser(), "coins"))
        assertEquals("10", UserInfoManager.getUserInfo().coins)
        assertEquals(1, shown().filterIsInstance<CoinsRewardDialog>().size)

        // The popup comes once a day; checking in again the same day (popup forced) adds nothing.
        AppDriver.launch(MainActivity::class.java, 2000)
        // The count of popups ever shown stays 1, because a second launch on the same day shows
        // none.
        assertEquals(1, shown().filterIsInstance<SignInRewardDialog>().size)
        // Sets the stored year to -1, which makes the next launch show the popup again.
        KeyValueStore.getDefault().putInt("year", -1)
        AppDriver.launch(MainActivity::class.java, 2000)
        shown().filterIsInstance<SignInRewardDialog>().last().findViewById<View>(R.id.tv_sign_in).performClick()
        AppDriver.settle(1500)
        // The server still holds 10 coins, because a second check-in on the same day adds nothing.
        assertEquals(10, AppDriver.field(AppDriver.serverUser(), "coins"))
    }
}
