/*
 * Exercises the coin wallet screen for a signed-in user across its three payment channels.
 * openWallet signs in and opens the wallet, and coins() parses the balance label as an integer.
 * The PayPal path runs through payOnPayPalPage. The Play path feeds a purchase straight into the
 * app's billing manager, since no store is found here. The transfer path goes through the transfer
 * screen, its record list, the detail screen and a receipt upload through pickFromGallery.
 */
package wallet

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.config.UserInfoManager
import app.dialog.CoinAnimationDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.jaltevia.jaltevia.MyApplication
import com.jaltevia.jaltevia.ui.JinBiActivity
import com.jaltevia.jaltevia.ui.ZhuanzhangActivity
import com.jaltevia.jaltevia.ui.ZhuanzhangDetailActivity
import com.jaltevia.jaltevia.ui.ZhuanzhangRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.KeyValueStore
import testing.AppDriver

/** Buying coins: PayPal, Google Play and bank transfer. */
@RunWith(RobolectricTestRunner::class)
class BuyCoinsTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun openWallet(): JinBiActivity {
        AppDriver.signIn()
        return AppDriver.launch(JinBiActivity::class.java, 1500)
    }

    /**
     * Throws NumberFormatException if the label holds anything but an integer.
     */
    private fun coins(screen: JinBiActivity) = screen.binding.coins.text.toString().toInt()

    @Test
    fun payPalTopUpCreditsTheCoinsAndShowsTheCoinAnimation() {
        val wallet = openWallet()
        assertTrue(AppDriver.texts(wallet).containsAll(listOf("Google Play", "PayPal", "Bank transfer", "4.99", "1000 coins")))
        val before = coins(wallet)
        wallet.binding.paypalLayout.performClick()
        AppDriver.settle()
        // Counts the items in the PayPal and transfer adapters. Comparing the counts after payment
        // catches goods that the balance refresh appends a second time.
        fun offered() = listOf(wallet.paypalAdapter, wallet.zhuanzhangAdapter).map { it.itemCount }
        val goods = offered()
        AppDriver.clickText(wallet, "4.99")
        // Tapping the pack puts its price, with a dollar sign, in the amount label.
        assertEquals("$4.99", wallet.binding.paymentAmount.text.toString())
        wallet.binding.pay.performClick()
        AppDriver.settle(1500)
        payOnPayPalPage(wallet)
        // The tapped pack must add 550 coins to the balance read before paying.
        assertEquals(before + 550, coins(wallet))
        assertEquals("the balance refresh lists each pay channel's goods once", goods, offered())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CoinAnimationDialog && dialog.isShowing)
    }

    @Test
    fun googlePlayAndAnUnapprovedPayPalPageLeaveTheOrderUnpaid() {
        val wallet = openWallet()
        val before = coins(wallet)
        wallet.binding.googleLayout.performClick()
        wallet.binding.pay.performClick()
        AppDriver.settle(1500)
        // No store is found: no purchase flow or page starts and the loading ends.
        assertNull(shadowOf(wallet).nextStartedActivity)
        // The latest dialog, opened while loading, must already be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A paid purchase for the order, fed here as Play would report it, is refused by the server.
        val order = KeyValueStore.getDefault().decodeString(UserInfoManager.getUserId() + "google_order_num")
        // purchaseState 1 marks the purchase as paid. The token and the profile id carry the saved
        // order number, which ties the purchase to that order. The empty second argument is the
        // signature.
        val purchase = Purchase("""{"orderId":"GPA.1","productId":"coins_gp_2","purchaseToken":"t-$order","purchaseState":1,"obfuscatedProfileId":"$order"}""", "")
        MyApplication.billingManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))
        AppDriver.settle(1500)
        // The server's refusal shows up as orderVerifyFailed set to true on the app's shared view
        // model.
        assertEquals(true, MyApplication.instance.dataViewModel.orderVerifyFailed.value)
        // A PayPal page left without approval confirms nothing either.
        wallet.binding.paypalLayout.performClick()
        wallet.binding.pay.performClick()
        AppDriver.settle(1500)
        // With approve = false the link is cut before &paymentId, so the page returns without an
        // approved payment.
        payOnPayPalPage(wallet, approve = false)
        // Re-checks purchases. The balance must still equal the starting one after both the Play
        // path and the PayPal path.
        MyApplication.billingManager.refresh()
        AppDriver.settle(1500)
        assertEquals(before, coins(wallet))
    }

    @Test
    fun bankTransferShowsCopyableDetailsThenTakesAReceipt() {
        val wallet = openWallet()
        wallet.binding.zhuanzhangLayout.performClick()
        wallet.binding.pay.performClick()
        AppDriver.settle(1500)
        // With the transfer channel selected, tapping pay queues the transfer screen as the next
        // start request.
        val transfer = AppDriver.next(1000) as ZhuanzhangActivity
        assertTrue(AppDriver.texts(transfer).containsAll(listOf("Jaltevia Media Ltd", "Example Bank", "EXBKGB2L")))
        transfer.binding.swiftCode.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the SWIFT code puts it in the clipboard as the first item of the primary clip.
        assertEquals("EXBKGB2L", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Until it is marked as paid, the transfer's record opens its detail to upload a receipt.
        AppDriver.clickText(AppDriver.launch(ZhuanzhangRecordActivity::class.java, 1500), "Upload receipt")
        // Only the start request is checked. This detail screen is not launched.
        assertEquals(ZhuanzhangDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        transfer.binding.transferButton.performClick()
        val detail = AppDriver.next(1500) as ZhuanzhangDetailActivity
        // The transfer's remark appears as the order number on its detail.
        assertEquals(transfer.binding.remark.text.toString(), detail.binding.orderNoText.text.toString())
        // A receipt picked in the gallery is uploaded and kept with the transfer.
        pickFromGallery(detail, detail.binding.ivAdd3)
        // Relaunched with the same id, the detail loads the uploaded receipt and shows the image
        // container.
        val reopened = AppDriver.launch(ZhuanzhangDetailActivity::class.java, 1500) { putExtra("id", detail.intent.getStringExtra("id")) }
        assertEquals(View.VISIBLE, reopened.binding.imageContainer.visibility)
        val records = AppDriver.launch(ZhuanzhangRecordActivity::class.java, 1500)
        assertEquals(1, records.binding.recyclerView.adapter!!.itemCount)
        // A record is one row, not a screen.
        val list = records.binding.recyclerView
        // A row as tall as the list or taller would mean that the item layout fills the screen.
        assertTrue(list.getChildAt(0).height < list.height)
    }
}
