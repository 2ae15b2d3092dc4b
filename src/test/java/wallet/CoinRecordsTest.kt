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
import record.RechargeRecordFragment
import testing.AppDriver
import java.util.Calendar

/** Coin records (issue 11, job 5): the four tabs, and the year filter of the top-ups. */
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
    }
}
