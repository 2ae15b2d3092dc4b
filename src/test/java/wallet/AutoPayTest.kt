/*
 * Checks the auto-pay manager screen for a signed-in user: the global switch and its stored value,
 * the novel and drama lists, turning one book off, and the dialog shown on leaving.
 * openWithAutoBuying signs in and uses a first screen's presenter to turn on auto-buying for novel
 * 1 and drama 11. It waits for the server, then opens a fresh screen so that the lists load with
 * those records.
 */
package wallet

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.config.UserInfoManager
import app.dialog.InfoDialog
import com.google.android.material.tabs.TabLayout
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

/** Auto-pay: the global switch, the book and drama lists, a book switched off, the dialog on leaving. */
@RunWith(RobolectricTestRunner::class)
class AutoPayTest {
    /**
     * The title expected in the novel list once auto-buying is on.
     */
    private val book = "The Lantern Keeper's Daughter"

    private fun openWithAutoBuying(): AutoPayManagerActivity {
        AppDriver.signIn()
        val first = AppDriver.launch(AutoPayManagerActivity::class.java, 1000)
        first.presenter.setAutoBuyNovel(1, 1) {}
        first.presenter.setAutoBuyClip(11, 1) {}
        // The presenter calls run with empty callbacks. Settling lets their requests finish before
        // the second launch reads the lists.
        AppDriver.settle(1000)
        return AppDriver.launch(AutoPayManagerActivity::class.java, 1500)
    }

    @Test
    fun globalSwitchIsKeptAndBothListsShowTheirTitlesThenLeavingExplains() {
        val manager = openWithAutoBuying()
        // The stored flag is kept per user, under the user id followed by this suffix.
        val key = UserInfoManager.getUserId() + "open_all_auto_pay"
        val wasOn = KeyValueStore.getDefault().getBoolean(key)
        manager.binding.swAllAutoPay.performClick()
        assertEquals(!wasOn, KeyValueStore.getDefault().getBoolean(key))
        // A newly launched screen must read the toggled value back from storage, not from the
        // first screen's state.
        assertEquals(!wasOn, AppDriver.launch(AutoPayManagerActivity::class.java, 1500).binding.swAllAutoPay.isChecked)

        assertTrue(AppDriver.texts(manager).contains(book))
        manager.findViewById<TabLayout>(R.id.tab_wallet).getTabAt(1)!!.select()
        AppDriver.settle(1500)
        assertTrue(AppDriver.texts(manager).contains("The Heiress Returns"))

        manager.findViewById<View>(R.id.top_bar_back).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is InfoDialog)
        // Back shows an InfoDialog instead of closing the screen.
        assertFalse(manager.isFinishing)
    }

    @Test
    fun aBookSwitchedOffLeavesTheListAndTheLocalAutoBuyRecord() {
        val manager = openWithAutoBuying()
        // The first row is expected to be the book turned on above, with its switch checked.
        val switch = manager.findViewById<RecyclerView>(R.id.auto_pay_list).getChildAt(0).findViewById<CheckBox>(R.id.all_autoPay_checkBox)
        assertTrue(switch.isChecked)
        switch.performClick()
        AppDriver.settle(1000)
        // Turning it off removes the local auto-buy record for id 1, and the relaunched list drops
        // the book. The cast to Any? lets assertNull take the repository's result.
        assertNull(MyApplication.instance.autoPayChapterRepository.findId(1) as Any?)
        assertFalse(AppDriver.texts(AppDriver.launch(AutoPayManagerActivity::class.java, 1500)).contains(book))
    }
}
