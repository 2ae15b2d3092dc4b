package start

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppDriver

/**
 * The start command (see the README): runs the app under Robolectric from the manifest's launcher,
 * or from the activity and extras given in the system property "start", on the replacement server.
 * For each screen that comes up it prints the activity's name and its texts, and saves a PNG of it
 * under target/screens. Surefire does not pick it up with the tests (its name ends in neither Test
 * nor Tests).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val args = System.getProperty("start", "").split(" ").filter { it.isNotBlank() }
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = if (args.isEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
                    .let { context.packageManager.queryIntentActivities(it, 0).first().activityInfo }
                    .let { Intent().setClassName(context, it.name) }
        } else AppDriver.intentFor(args)
        var screen: Activity? = AppDriver.launch(intent, 3000)
        var n = 1
        while (screen != null && n <= 8) {
            println("== screen $n: ${screen.javaClass.name}")
            AppDriver.texts(screen).forEach { println("   $it") }
            println("   png: ${AppDriver.screenshot(screen, "%02d-%s".format(n, screen.javaClass.simpleName)).absolutePath}")
            screen = AppDriver.next(3000)
            n++
        }
    }
}
