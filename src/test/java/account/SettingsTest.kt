/*
 * Checks the settings screen and the screens it reaches against the server that AppDriver runs. It
 * covers signing out and deleting the account, the cache size and the terms pages, the language
 * choice and the profile editor. Most tests sign in through AppDriver, open SettingActivity and
 * click labels by their text. They then read the outcome from UserInfoManager, FirebaseAuth, the
 * intents started or the views' texts. The helper next takes the next started intent, dialogText
 * clicks inside the newest dialog, and mineTexts opens the Mine tab to see what it shows.
 */
package account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.config.UserInfoManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.SettingActivity
import com.jaltevia.jaltevia.ui.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import storage.KeyValueStore
import testing.AppDriver
import java.io.File
import java.util.Locale

/** Settings, account and profile, on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Takes the next intent the app started and removes it from Robolectric's queue, so each call
     * sees a later one; it returns null once none is left.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity
    /**
     * Searches only the newest dialog, so a label that also appears on the screen behind it is not
     * hit.
     */
    private fun dialogText(text: String) = AppDriver.clickText(ShadowDialog.getLatestDialog().window!!.decorView, text)

    private fun mineTexts(): List<String> {
        val main = AppDriver.launch(MainActivity::class.java, 1500)
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.view.performClick()
        AppDriver.settle(800)
        // fragments[3] is read as the fragment of tab 3, the tab just selected.
        return AppDriver.texts(main.fragments[3].requireView())
    }

    @Test
    fun logOutKeepsTheAccountWhileDeleteDisablesItAfterTheCountdown() {
        AppDriver.signIn()
        // The server account id, kept to compare with the id found after signing in again.
        val first = UserInfoManager.getUserInfo().id
        val settings = AppDriver.launch(SettingActivity::class.java)
        AppDriver.clickText(settings, "Sign out")
        assertTrue(settings.isFinishing)
        assertFalse(UserInfoManager.isLoggedIn())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(mineTexts().contains("Not signed in"))
        AppDriver.signIn()
        assertEquals("signing in again finds the same account", first, UserInfoManager.getUserInfo().id)

        val again = AppDriver.launch(SettingActivity::class.java)
        AppDriver.clickText(again, "Delete account")
        val confirm = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_remove_account)
        // The same confirm control is clicked twice. The first click falls inside the dialog's
        // countdown and is refused, so the dialog stays and the user stays signed in.
        confirm.performClick()
        assertTrue("refused during the countdown", ShadowDialog.getLatestDialog().isShowing && UserInfoManager.isLoggedIn())
        // Moves the main looper's clock 3100 ms ahead, past the countdown, so the second click
        // deletes the account.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100))
        confirm.performClick()
        AppDriver.settle(1500)
        assertFalse(UserInfoManager.isLoggedIn())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(AppDriver.texts(again).contains("Sign out"))
        AppDriver.signIn()
        // The deleted account is disabled on the server, so the next sign-in gets a new id.
        assertNotEquals("the disabled account is gone", first, UserInfoManager.getUserInfo().id)
    }

    @Test
    fun clearCacheDropsTheShownSizeAndTermsAndPrivacyOpenTheirPages() {
        // Writes 50 * 1024 = 51200 bytes into Glide's photo cache. The settings screen shows this
        // as 51200 / 1024 = 50 kb.
        File(Glide.getPhotoCacheDir(app), "cached").writeBytes(ByteArray(50 * 1024))
        val settings = AppDriver.launch(SettingActivity::class.java)
        assertTrue(AppDriver.texts(settings).contains("50kb"))
        AppDriver.clickText(settings, "Clear cache", 1500)
        assertTrue(AppDriver.texts(settings).contains("0kb"))
        for (page in listOf("Terms of Service", "Privacy Policy")) {
            AppDriver.clickText(settings, page)
            val web = next()!!
            // Each page opens WebActivity, titled with the label that was tapped.
            assertEquals("WebActivity", web.component!!.className.substringAfterLast('.'))
            assertEquals(page, web.getStringExtra("title"))
        }
    }

    @Test
    fun theChosenLanguageIsKeptAndRestartsFromTheLauncherWhileCancelKeepsIt() {
        // The default Locale is process-wide. It is saved here and restored in finally, so a
        // language picked in this test cannot leak into later tests.
        val saved = Locale.getDefault()
        try {
            AppDriver.signIn()
            val settings = AppDriver.launch(SettingActivity::class.java)
            AppDriver.clickText(settings, "Language")
            dialogText("繁体中文")
            val restart = next()!!
            assertEquals("LaunchActivity", restart.component!!.className.substringAfterLast('.'))
            // The restart clears the task and starts LaunchActivity afresh, with exactly these two
            // flags and no others.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags)
            assertEquals(Locale("zh", "HK"), app.resources.configuration.locales[0])
            AppDriver.clickText(settings, "Language")
            dialogText("Cancel")
            // Cancel starts nothing and leaves the stored choice as it was.
            assertNull(next())
            // The choice is kept in the default KeyValueStore under app_language, holding only the
            // language part.
            assertEquals("zh", KeyValueStore.getDefault().getString("app_language", ""))
            AppDriver.clickText(settings, "Language")
            dialogText("English")
            assertEquals("en", app.resources.configuration.locales[0].language)
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun theProfileSavesNameAndSignatureOnTheServerAndUploadsAnAvatar() {
        AppDriver.signIn()
        val settings = AppDriver.launch(SettingActivity::class.java)
        AppDriver.clickText(settings, "Account")
        // Account opens the account screen, which shows the server id and the phone-link button.
        val account = AppDriver.next()!!
        assertTrue(AppDriver.texts(account).containsAll(listOf("ID: ${UserInfoManager.getUserInfo().id}", "Link a phone number")))
        AppDriver.clickText(settings, "Profile")
        val profile = AppDriver.next() as UserInfoActivity
        for ((field, typed) in listOf(R.id.user_name_view to "Mira", R.id.signature_view to "Reads at night")) {
            profile.findViewById<TextView>(field).performClick()
            // Each field opens an edit dialog. Its edit_input text is set directly, and OK saves
            // the value to the server.
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.edit_input).text = typed
            dialogText("OK")
            AppDriver.settle(800)
            assertTrue(AppDriver.texts(profile).contains(typed))
        }
        // Both saved values also reach the local user info.
        assertEquals("Mira" to "Reads at night", UserInfoManager.getUserInfo().let { it.user_name to it.sign })

        // A 2048-byte file whose bytes run 0 to 127, then -128 to -1, and repeat, used as the
        // picked picture.
        val image = File(app.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        profile.findViewById<android.view.View>(R.id.user_icon_view).performClick()
        // The avatar tap starts a picker for a result. Its request intent is answered with
        // RESULT_OK and the file's URI, as a picker would answer.
        shadowOf(profile).receiveResult(shadowOf(profile).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        AppDriver.settle(1500)
        // The avatar becomes a URL on the server, which shows the picture was uploaded; the avatar
        // value doubles as the failure message.
        assertTrue(UserInfoManager.getUserInfo().avatar, UserInfoManager.getUserInfo().avatar.startsWith(AppDriver.server.baseUrl()))
    }
}
