/*
 * Drives phone sign-in end to end through Robolectric. The first-run launch opens the sign-in
 * screen, and a button there opens the phone screen. sendCode fills in the number, taps send and
 * reads the code back from the PhoneAuthProvider log. The tests then type that code and check
 * FirebaseAuth's current user, or check the toasts shown for refused input. The phone screen must
 * be reached through phoneScreenFrom before sendCode or the code field can be used.
 */
package account

import android.app.Activity
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.AccountActivity
import com.jaltevia.jaltevia.ui.launch.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import testing.AppDriver

/** Phone sign-in and linking through the Firebase Auth stand-in, which "texts" the code to the log. */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest {
    /**
     * Sets the text of the EditText with this id on the screen; it fails if no view has that id.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Sends a code to [number] from the phone screen and returns the code texted. */
    private fun sendCode(phone: Activity, number: String): String {
        phone.type(R.id.phone_input, number)
        phone.findViewById<android.view.View>(R.id.send_code_button).performClick()
        AppDriver.settle()
        // Reads only the newest PhoneAuthProvider log line, so a code sent earlier in the test is
        // never picked up. For 15551234567 the text after "SMS to +15551234567: verification code
        // " is returned. If the line lacks that prefix, substringAfter returns the whole message.
        return ShadowLog.getLogsForTag("PhoneAuthProvider").last().msg.substringAfter("SMS to +$number: verification code ")
    }

    /** The sign-in screen as the first run opens it, with the server settings loaded. */
    private fun signInScreen(): Activity {
        AppDriver.launch(LaunchActivity::class.java, 2500)
        return AppDriver.next()!!
    }

    private fun phoneScreenFrom(activity: Activity, button: String): Activity {
        // Counts the dialogs shown so far, so that only dialogs opened by the click are checked
        // below.
        val shown = ShadowDialog.getShownDialogs().size
        AppDriver.clickText(activity, button)
        return AppDriver.next()!!.also {
            assertTrue("no loading dialog covers the form", ShadowDialog.getShownDialogs().drop(shown).none { d -> d.isShowing })
        }
    }

    @Test
    fun theTextedCodeSignsInByPhoneWithTheCountdownRunning() {
        val phone = phoneScreenFrom(signInScreen(), "Phone")
        val code = sendCode(phone, "15551234567")
        // The send button counts down after a send, so some text on screen must read as a whole
        // number from 55 to 60. Texts that are not numbers give null, which is not in the range.
        assertTrue(AppDriver.texts(phone).any { it.toIntOrNull() in 55..60 })
        phone.type(R.id.code_input, code)
        AppDriver.clickText(phone, "Sign in")
        assertTrue(phone.isFinishing)
        assertEquals(listOf("phone"), FirebaseAuth.getInstance().currentUser!!.providerData.map { it.providerId })
        // Tab 3 is the Mine tab. The app's own login is checked only after that tab is opened and
        // the app settles.
        val main = AppDriver.launch(com.jaltevia.jaltevia.MainActivity::class.java)
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(3)!!.view.performClick()
        AppDriver.settle(1500)
        assertTrue("Mine signs the phone user in on the server", app.config.UserInfoManager.isLoggedIn())
    }

    @Test
    fun theAccountScreenLinksAPhoneToTheSignedInUser() {
        AppDriver.signIn()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val account = AppDriver.launch(AccountActivity::class.java)
        val phone = phoneScreenFrom(account, "Link a phone number")
        phone.type(R.id.code_input, sendCode(phone, "15550001111"))
        AppDriver.clickText(phone, "Sign in")
        assertTrue(phone.isFinishing)
        val user = FirebaseAuth.getInstance().currentUser!!
        // Linking is not a new sign-in: the uid from before is kept, and the phone provider is
        // added to it.
        assertEquals(uid, user.uid)
        assertTrue(user.providerData.any { it.providerId == "phone" })
    }

    @Test
    fun noCodeAWrongOrEmptyCodeAndABadNumberAreRefused() {
        val phone = phoneScreenFrom(signInScreen(), "Phone")
        phone.type(R.id.code_input, "123456")
        AppDriver.clickText(phone, "Sign in")
        // With no code sent yet, the tap shows no toast at all, and the screen stays open, as
        // checked below.
        assertNull("no code was sent yet", ShadowToast.getLatestToast())
        val code = sendCode(phone, "15552223333")
        // The wrong code is chosen to differ from the real one: if the texted code is 000000, then
        // 111111 is typed instead. The empty code is tried next.
        for (wrong in listOf(if (code == "000000") "111111" else "000000", "")) {
            phone.type(R.id.code_input, wrong)
            AppDriver.clickText(phone, "Sign in")
            assertEquals("The SMS verification code used to create the phone auth credential is invalid.", ShadowToast.getTextOfLatestToast())
        }
        assertFalse(phone.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // A two-digit number is refused by the send step, before any code is texted.
        phone.type(R.id.phone_input, "12")
        phone.findViewById<android.view.View>(R.id.send_code_button).performClick()
        AppDriver.settle()
        assertEquals("The format of the phone number provided is incorrect.", ShadowToast.getTextOfLatestToast())
    }
}
