/*
 * Checks the launcher and sign-in screens against the replacement server. The first run waits,
 * loads server settings and opens sign-in, while later runs go straight to the main screen. Also
 * checked are quick sign-in, skip, the server-driven buttons, the policy links and the Google and
 * Facebook flows, which fail here. Started screens are only queued, so tests take them with
 * nextIntent or AppDriver.next and check their class and extras. Labels are clicked through a
 * local clickText that finds an exact TextView text and climbs to the first view that accepts the
 * click.
 */
package start

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.config.ServiceConfigManager
import app.config.UserInfoManager
import androidx.test.core.app.ApplicationProvider
import com.jaltevia.jaltevia.MainActivity
import com.jaltevia.jaltevia.ui.SignInActivity
import com.jaltevia.jaltevia.ui.launch.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.KeyValueStore
import testing.AppDriver

/** The start: the launcher's first and later runs, and signing in. */
@RunWith(RobolectricTestRunner::class)
class LaunchAndSignInTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun firstRunLoadsTheServerSettingsThenOpensSignInAfterTwoSeconds() {
        val launch = AppDriver.launch(LaunchActivity::class.java, 1000)
        // 1000 ms is still short of the launcher's 2 s wait, so nothing has started yet.
        assertNull("nothing opens before the 2 s wait", nextIntent())
        // Another 1800 ms brings the total to 2.8 s, past the wait.
        AppDriver.settle(1800)
        val next = nextIntent()!!
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        // is_launch_go marks that sign-in was opened by the launcher; the sign-in tests below set
        // it the same way.
        assertTrue(next.getBooleanExtra("is_launch_go", false))
        assertTrue(launch.isFinishing)
        // The launch settings came from the server and were kept.
        assertEquals(1, ServiceConfigManager.getServiceConfig().auto_buy_switch)
        // is_first is read with a default of true, so false shows the launcher stored that the
        // first run is over.
        assertFalse(KeyValueStore.getDefault().getBoolean("is_first", true))
    }

    @Test
    fun laterRunOpensTheMainScreenAtOnceAndABroughtToFrontLaunchCloses() {
        // With is_first already false, the launcher skips the wait and opens the main screen
        // within 100 ms.
        KeyValueStore.getDefault().put("is_first", false)
        val launch = AppDriver.launch(LaunchActivity::class.java, 100)
        assertEquals(MainActivity::class.java.name, nextIntent()!!.component!!.className)
        assertTrue(launch.isFinishing)

        // A launch carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT must finish at once.
        val front = AppDriver.launch(LaunchActivity::class.java, 100) { addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) }
        assertTrue(front.isFinishing)
    }

    @Test
    fun quickRegisterSignsInOnTheServerAndOpensTheMainScreen() {
        val signIn = AppDriver.launch(SignInActivity::class.java) { putExtra("is_launch_go", true) }
        assertFalse(UserInfoManager.isLoggedIn())
        clickText(signIn, "Quick sign-in")
        AppDriver.settle(2000)
        val user = UserInfoManager.getUserInfo()
        assertTrue(user.isLogin)
        // Quick sign-in must leave both a user id and a token in the stored user info.
        assertTrue(user.id.isNotEmpty() && user.token.isNotEmpty())
        assertEquals(MainActivity::class.java.name, nextIntent()!!.component!!.className)
        assertTrue(signIn.isFinishing)
    }

    @Test
    fun skipOpensTheMainScreenWithoutSigningIn() {
        val signIn = AppDriver.launch(SignInActivity::class.java) { putExtra("is_launch_go", true) }
        clickText(signIn, "Skip")
        assertEquals(MainActivity::class.java.name, nextIntent()!!.component!!.className)
        assertFalse(UserInfoManager.isLoggedIn())
    }

    @Test
    fun theSignInButtonsFollowTheServerSettingsAndItsLinksOpenTheirPages() {
        ServiceConfigManager.cachedServiceConfig = null // a fresh process: the sandbox keeps statics between tests
        val before = AppDriver.texts(AppDriver.launch(SignInActivity::class.java))
        // Without cached settings, the server-driven Phone and Facebook buttons are absent.
        assertFalse("no settings loaded yet", before.contains("Phone") || before.contains("Facebook"))
        // Running the launcher for 2.5 s loads the settings and opens a sign-in screen, which now
        // shows all three buttons.
        AppDriver.launch(LaunchActivity::class.java, 2500)
        val signIn = AppDriver.next()!!
        assertTrue(AppDriver.texts(signIn).containsAll(listOf("Phone", "Facebook", "Google")))
        for (page in listOf("Terms of Service", "Privacy Policy")) {
            clickText(signIn, page)
            val web = nextIntent()!!
            // The pair checks the WebActivity class and its title extra in one assertion.
            assertEquals("com.jaltevia.jaltevia.WebActivity" to page, web.component!!.className to web.getStringExtra("title"))
        }
    }

    @Test
    fun googleAndFacebookStartTheirSdksFlowsWhoseFailureHereLeavesNoLoadingDialog() {
        AppDriver.launch(LaunchActivity::class.java, 2500)
        val signIn = AppDriver.next()!!
        for (label in listOf("Google", "Facebook")) {
            clickText(signIn, label)
            // Each label starts the SDK's screen for a result, so it is read from the sign-in
            // activity's own shadow, not the application's.
            val started = shadowOf(signIn).nextStartedActivityForResult
            // The SDK's own screen, started for a result as on a device; neither service can be had here.
            @Suppress("UNCHECKED_CAST")
            val sdk = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent)
                .also { shadowOf(it.get()).setCallingActivity(signIn.componentName) }.setup().get()
            AppDriver.settle(1000)
            assertTrue(label, sdk.isFinishing)
            // Robolectric does not pass results between these activities by itself, so the SDK
            // screen's result code and intent are handed back by hand.
            shadowOf(signIn).receiveResult(started.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
            AppDriver.settle(300)
            // After the failed result, no dialog may still be showing, so the loading dialog has
            // been closed.
            assertTrue(label, ShadowDialog.getShownDialogs().none { it.isShowing })
        }
        // Only the Google failure is checked by its toast text.
        assertTrue(ShadowToast.showedToast("Google sign in failed 12500: "))
    }

    private fun clickText(activity: android.app.Activity, text: String) {
        // Depth-first search for the first TextView whose text equals the label exactly, searching
        // each group child by child.
        fun find(v: android.view.View): android.view.View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The label may sit inside the view that holds the click listener.
        var view: android.view.View? = find(activity.window.decorView)!!
        // performClick returns false when a view has no click listener, so the loop climbs through
        // the parents until one handles the click or the root is passed.
        while (view != null && !view.performClick()) view = view.parent as? android.view.View
        AppDriver.settle(300)
    }
}
