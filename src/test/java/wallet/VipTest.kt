/*
 * Drives the VIP screen under Robolectric for a signed-in account. It checks that the Pay button
 * fits inside the window and that both plan cards show. It then pays with PayPal and checks that
 * the VIP expiry has moved into the future. Last, it opens the contact e-mail intent and the
 * records screen, which must list exactly that one purchase.
 */
package wallet

import android.content.Intent
import android.view.View
import app.config.UserInfoManager
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.VipActivity
import com.jaltevia.jaltevia.ui.VipRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** VIP: buying it through PayPal, the contact e-mail and the VIP records. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    @Test
    fun payPalVipSetsTheExpiryAndIsListedInTheRecords() {
        AppDriver.signIn()
        val vip = AppDriver.launch(VipActivity::class.java, 1500)
        // The fresh account has no VIP yet, so its expiry is 0.
        assertEquals(0L, UserInfoManager.getUserInfo().vip_expires_time)
        // The channel rows and Pay are on the phone's screen without scrolling.
        val at = IntArray(2).also { vip.binding.pay.getLocationInWindow(it) }
        // at[1] is the top of Pay in window coordinates, and adding its height gives its bottom
        // edge, which must not pass the decor view's height.
        assertTrue(at[1] + vip.binding.pay.height <= vip.window.decorView.height)
        assertTrue("each plan card names its plan", AppDriver.texts(vip).containsAll(listOf("VIP 1 month", "SVIP 1 month")))
        AppDriver.clickText(vip, "PayPal")
        AppDriver.clickText(vip, "Pay", 1500)
        payOnPayPalPage(vip)
        // vip_expires_time is compared in seconds, so the clock's milliseconds are divided by
        // 1000.
        assertTrue(UserInfoManager.getUserInfo().vip_expires_time > System.currentTimeMillis() / 1000)

        vip.findViewById<View>(R.id.top_bar_right).performClick()
        AppDriver.settle(1000)
        val mail = org.robolectric.Shadows.shadowOf(vip).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        vip.binding.clRecord.performClick()
        val records = AppDriver.next(1500) as VipRecordActivity
        assertEquals(1, records.binding.recyclerView.adapter!!.itemCount)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // a frame lays out the row
        assertTrue(AppDriver.texts(records).toString(), AppDriver.texts(records).containsAll(listOf("VIP 1 month", "$ 9.99", "PayPal")))
    }
}
