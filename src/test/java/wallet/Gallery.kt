package wallet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import java.io.File
import java.time.Duration

/** Taps [add] on [screen] and picks one image file in the gallery that it opens (PictureSelector's result). */
fun pickFromGallery(screen: Activity, add: View) {
    shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    while (shadowOf(screen).nextStartedActivityForResult != null) continue
    // The picker ignores a tap within 600 ms of its last one (a static time that earlier tests leave
    // behind) and so in a device's first 600 ms after boot, where the test clock starts.
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    add.performClick()
    val picker = shadowOf(screen).nextStartedActivityForResult
    val image = File.createTempFile("picked", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    val media = LocalMedia().apply { path = image.path; realPath = image.path } // no compression engine is set, so no compressPath
    shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
        Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
    AppDriver.settle(1500)
}
