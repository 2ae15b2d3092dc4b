/*
 * Runs the real screens under Robolectric against AppDriver's test server and checks both what the
 * user sees and what the server stored. form signs in before opening the feedback screen. pickType
 * chooses a category through the screen's popup list. lastRecorded reads the server's stored
 * reports by reflection. The tests cover a full submission with the e-mail link, the form's
 * refusals, and the check-in page.
 */
package account

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.jaltevia.jaltevia.R
import com.jaltevia.jaltevia.ui.QianDaoActivity
import com.jaltevia.jaltevia.ui.fankui.HelpAndFeedbackActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppDriver
import java.io.File

/** Help and feedback, and the check-in page, on the replacement server. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun form(): HelpAndFeedbackActivity {
        AppDriver.signIn()
        return AppDriver.launch(HelpAndFeedbackActivity::class.java, 1000)
    }

    private fun HelpAndFeedbackActivity.pickType(position: Int) {
        findViewById<android.view.View>(R.id.tv_feedback_type).performClick()
        // feedbackTypePopup is read only after AppDriver.settle, once the tap has opened it.
        AppDriver.settle()
        val list = feedbackTypePopup!!.listView!!
        list.performItemClick(list.getChildAt(position), position, position.toLong())
    }

    /** The feedback the server recorded last. */
    private fun lastRecorded(): JsonObject {
        // Reads a private field by name from the object's own class, not its superclasses, so a
        // renamed field makes the lookup throw.
        fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        return (AppDriver.server.field("api").field("st").field("reports") as List<*>).last() as JsonObject
    }

    @Test
    fun feedbackWithTypeTextScreenshotAndContactIsRecordedOnTheServer() {
        val form = form()
        // Position 1 shows "Reading" and, as checked below, reaches the server as type "2".
        form.pickType(1)
        assertEquals("Reading", form.findViewById<android.widget.TextView>(R.id.tv_feedback_type).text.toString())
        form.findViewById<EditText>(R.id.et_content).setText("The chapter list does not scroll")
        form.findViewById<EditText>(R.id.et_contact).setText("reader@example.com")
        // Both media permissions are granted, covering newer and older platform levels.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // The picker ignores a tap within 600 ms of its last one (a static time that earlier tests leave behind).
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the picker ignores taps in its first 600 ms
        form.findViewById<android.view.View>(R.id.iv_add_image).performClick()
        // Started activities are taken in turn until the picker's, so any other screen started
        // first is skipped.
        val picker = generateSequence { shadowOf(form).nextStartedActivityForResult }.first { "PictureSelector" in it.intent.component?.className.orEmpty() }
        // A 1 KB file with made-up content is enough here; its bytes are never checked.
        val shot = File(app.cacheDir, "shot.jpg").apply { writeBytes(ByteArray(1024) { it.toByte() }) }
        val picked = LocalMedia.generateLocalMedia(app, shot.path) // as the picker returns it, with no compressPath
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        assertTrue(AppDriver.texts(form).contains("(1/3)"))
        AppDriver.clickText(form, "Submit", 2000)
        // A successful submit closes the form and shows the thank-you toast.
        assertTrue(form.isFinishing)
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast())
        val sent = lastRecorded()
        assertEquals(listOf("2", "The chapter list does not scroll", "reader@example.com"), listOf("type", "content", "contact").map { sent.get(it).asString })
        // The images field holds a URL on the test server, so the screenshot went through the
        // upload before the feedback was sent.
        assertTrue(sent.get("images").asString.startsWith(AppDriver.server.baseUrl()))
        // A fresh screen is launched for the e-mail link, since the first one is already
        // finishing.
        AppDriver.clickText(AppDriver.launch(HelpAndFeedbackActivity::class.java), "E-mail us")
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "mailto:support@jaltevia.example", mail.action to mail.dataString)
    }

    @Test
    fun aFormWithoutTypeOrTextIsRefused() {
        val form = form()
        form.findViewById<EditText>(R.id.et_content).setText("Text but no type")
        AppDriver.clickText(form, "Submit")
        // The type is checked before the text, so text alone is refused for want of a type.
        assertEquals("Please select a type", ShadowToast.getTextOfLatestToast())
        form.pickType(0)
        form.findViewById<EditText>(R.id.et_content).setText("")
        AppDriver.clickText(form, "Submit")
        assertEquals("Please describe the problem", ShadowToast.getTextOfLatestToast())
        // Neither refusal submits, so the form stays open.
        assertFalse(form.isFinishing)
    }

    @Test
    fun theCheckInPageClosesOnATapOnItsTop() {
        val page = AppDriver.launch(QianDaoActivity::class.java)
        page.findViewById<android.view.View>(R.id.top).performClick()
        assertTrue(page.isFinishing)
    }
}
