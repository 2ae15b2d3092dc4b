package wallet

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import com.jaltevia.jaltevia.ui.JingBiRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import record.ConsumeRecordFragment
import record.RechargeRecordFragment
import record.TaskRecordFragment
import record.VideoConsumeRecordFragment
import testing.AppDriver
import java.util.Calendar

/** Coin records (issue 11, job 5): the year filter of the top-ups, and the four tabs. */
@RunWith(RobolectricTestRunner::class)
class CoinRecordsTest {
    @Test
    fun topUpIsListedInItsYearAndNotInAnother() {
        signInWithAPaidOrder()

        val records = AppDriver.launch(JingBiRecordActivity::class.java, 1500)
        assertTrue(AppDriver.texts(records).containsAll(listOf("Top-ups", "Novel spending", "Drama spending", "Task rewards")))
        val topUps = records.supportFragmentManager.fragments.filterIsInstance<RechargeRecordFragment>().single()
        assertEquals(1, topUps.adapter.itemCount)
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
        pickYear(thisYear - 1)
        assertEquals((thisYear - 1).toString(), topUps.binding.timeView.text.toString())
        assertEquals(0, topUps.adapter.itemCount)
        assertEquals(View.VISIBLE, topUps.binding.emptyLayout.visibility)
        pickYear(thisYear)
        assertEquals(1, topUps.adapter.itemCount)
        val opened = (1..3).flatMap { tab ->
            records.binding.tabLayout.getTabAt(tab)!!.select()
            AppDriver.settle(800)
            records.supportFragmentManager.fragments.filter { it.isResumed }.map<androidx.fragment.app.Fragment, Class<*>> { it.javaClass }
        }
        assertTrue(opened.containsAll(listOf<Class<*>>(ConsumeRecordFragment::class.java, VideoConsumeRecordFragment::class.java, TaskRecordFragment::class.java)))
    }
}
