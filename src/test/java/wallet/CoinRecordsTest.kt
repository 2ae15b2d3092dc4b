/*
 * Builds a year of coin activity and checks the coin record screen against it. The test signs in
 * with a paid PayPal order, pays coins for a chapter in ReadActivity and for an episode in
 * VideoPlayerActivity, and claims the check-in reward on MainActivity, so that each of the four
 * tabs has one row. It then filters top-ups by year through the picker dialog. Last, it visits
 * each tab in turn, checks that tab's row text and collects the fragments that are resumed along
 * the way.
 */
package wallet

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import app.dialog.SignInRewardDialog
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.JingBiRecordActivity
import com.jaltevia.jaltevia.ui.VideoPlayerActivity
import com.jaltevia.jaltevia.ui.read.ReadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import record.ConsumeRecordFragment
import record.RechargeRecordFragment
import record.TaskRecordFragment
import record.VideoConsumeRecordFragment
import testing.AppDriver
import java.time.Duration
import java.util.Calendar

/** Coin records: the year filter of the top-ups, and the four tabs with a record each. */
@RunWith(RobolectricTestRunner::class)
class CoinRecordsTest {
    @Test
    fun topUpIsListedInItsYearAndNotInAnother() {
        signInWithAPaidOrder()
        // Coins spent on a chapter and on an episode, and a check-in.
        ReadActivity.start(AppDriver.host(), 2, 203, "Book", true)
        (AppDriver.next(1500) as ReadActivity).binding.tvPayCoins.performClick()
        // Video 12, episode 1203, opens with the buy dialog, and its coin button is tapped next.
        AppDriver.launch(VideoPlayerActivity::class.java, 2500) { putExtra("video_id", 12); putExtra("chapter_id", 1203); putExtra("thumb", ""); putExtra("title", "") }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buy_with_coins_button).performClick()
        AppDriver.launch(MainActivity::class.java, 2500)
        // MainActivity must show exactly one SignInRewardDialog. Its button claims the day 1
        // reward.
        ShadowDialog.getShownDialogs().filterIsInstance<SignInRewardDialog>().single().findViewById<View>(R.id.tv_sign_in).performClick()
        AppDriver.settle(1500)

        val records = AppDriver.launch(JingBiRecordActivity::class.java, 1500)
        assertTrue(AppDriver.texts(records).containsAll(listOf("Top-ups", "Novel spending", "Drama spending", "Task rewards")))
        val topUps = records.supportFragmentManager.fragments.filterIsInstance<RechargeRecordFragment>().single()
        assertEquals(1, topUps.adapter.itemCount)
        // Opens the time selector, finds the first NumberPicker in the alert dialog by a
        // depth-first search, sets the year and confirms.
        fun pickYear(year: Int) {
            topUps.binding.timeSelectLayout.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            fun picker(v: View): NumberPicker? = v as? NumberPicker
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { picker(g.getChildAt(it)) } }
            picker(dialog.window!!.decorView)!!.value = year
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppDriver.settle(1500)
        }
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // The order was paid this year, so the year before must show an empty list and the empty
        // layout. For example, if the current year is N, picking N - 1 hides the one top-up and
        // picking N brings it back.
        pickYear(thisYear - 1)
        assertEquals((thisYear - 1).toString(), topUps.binding.timeView.text.toString())
        assertEquals(0, topUps.adapter.itemCount)
        assertEquals(View.VISIBLE, topUps.binding.emptyLayout.visibility)
        pickYear(thisYear)
        assertEquals(1, topUps.adapter.itemCount)
        val rows = listOf("PayPal $ 0.99", "Iron Harbor Harbour Lights", "Snowfall Bride Episode 3", "Daily check-in, day 1")
        val opened = (0..3).flatMap { tab ->
            records.binding.tabLayout.getTabAt(tab)!!.select()
            AppDriver.settle(800)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame lays out the rows
            assertTrue(AppDriver.texts(records).toString(), AppDriver.texts(records).contains(rows[tab]))
            // Only fragments resumed after the tab switch are kept, so each tab records the
            // fragment it showed.
            records.supportFragmentManager.fragments.filter { it.isResumed }.map<androidx.fragment.app.Fragment, Class<*>> { it.javaClass }
        }
        // The top-up fragment was already checked above, so only the other three classes are
        // required here.
        assertTrue(opened.containsAll(listOf<Class<*>>(ConsumeRecordFragment::class.java, VideoConsumeRecordFragment::class.java, TaskRecordFragment::class.java)))
    }
}
