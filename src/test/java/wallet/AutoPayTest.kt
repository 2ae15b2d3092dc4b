package wallet

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.bookshelf.AutoPayChapterFragment
import app.config.UserInfoManager
import app.dialog.InfoDialog
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.auto.AutoPayManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import storage.KeyValueStore
import testing.AppDriver
import testing.signIn

/** Auto-pay (issue 11, job 7): the global switch, a book switched off in the list, the dialog on leaving. */
@RunWith(RobolectricTestRunner::class)
class AutoPayTest {
    @Test
    fun globalSwitchIsKeptAndASwitchedOffBookLeavesAutoBuying() {
        AppDriver.signIn()
        val first = AppDriver.launch(AutoPayManagerActivity::class.java, 1500)
        first.presenter.setAutoBuyNovel(1, 1) {}
        AppDriver.settle(1000)
        val key = UserInfoManager.getUserId() + "open_all_auto_pay"
        val wasOn = KeyValueStore.getDefault().getBoolean(key)
        first.binding.swAllAutoPay.performClick()
        assertEquals(!wasOn, KeyValueStore.getDefault().getBoolean(key))

        val manager = AppDriver.launch(AutoPayManagerActivity::class.java, 1500)
        assertEquals(!wasOn, manager.binding.swAllAutoPay.isChecked)
        assertTrue(AppDriver.texts(manager).contains("The Lantern Keeper's Daughter"))
        val books = manager.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AutoPayChapterFragment>().single()
        val row = books.requireView().findViewById<RecyclerView>(R.id.auto_pay_list).getChildAt(0)
        val switch = row.findViewById<CheckBox>(R.id.all_autoPay_checkBox)
        assertTrue(switch.isChecked)
        switch.performClick()
        AppDriver.settle(1000)
        assertNull(MyApplication.instance.autoPayChapterRepository.findId(1) as Any?)
        val reopened = AppDriver.launch(AutoPayManagerActivity::class.java, 1500)
        assertFalse(AppDriver.texts(reopened).contains("The Lantern Keeper's Daughter"))

        reopened.findViewById<View>(R.id.top_bar_back).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is InfoDialog)
    }
}
