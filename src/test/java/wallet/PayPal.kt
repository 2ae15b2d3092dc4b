package wallet

import android.app.Activity
import android.net.Uri
import com.jaltevia.jaltevia.ui.JinBiActivity
import com.jaltevia.jaltevia.ui.webview.PayPalActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import java.net.URL

/** The PayPal page that [payScreen] opened: [approve] follows the server page's approve link, else the page is left. */
fun payOnPayPalPage(payScreen: Activity, approve: Boolean = true) {
    val started = shadowOf(payScreen).nextStartedActivityForResult
    assertEquals(PayPalActivity::class.java.name, started.intent.component!!.className)
    val page = URL(started.intent.getStringExtra("pay_url")).readText()
    val link = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
    val paypal = Robolectric.buildActivity(PayPalActivity::class.java, started.intent).setup().get()
    paypal.handle(Uri.parse(if (approve) link else link.substringBefore("&paymentId")))
    shadowOf(payScreen).receiveResult(started.intent, shadowOf(paypal).resultCode, shadowOf(paypal).resultIntent)
    AppDriver.settle(1500)
}

/** Signs in and buys the coin pack that the wallet offers first through PayPal: a paid order to work with. */
fun signInWithAPaidOrder() {
    AppDriver.signIn()
    val wallet = AppDriver.launch(JinBiActivity::class.java, 1500)
    wallet.binding.pay.performClick()
    AppDriver.settle(1500)
    payOnPayPalPage(wallet)
}
