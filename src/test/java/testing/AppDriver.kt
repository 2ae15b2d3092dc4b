package testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ApiServer
import java.io.File

/**
 * Drives the app as a user would under Robolectric: the replacement API server runs on loopback,
 * activities start as the app starts them, and the main looper runs in real time so that network
 * replies and the app's own delays arrive.
 */
object AppDriver {
    /** Started once per Robolectric sandbox; the app finds it through the api.base.url setting. */
    val server: ApiServer by lazy {
        ApiServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }
    }

    init {
        server
    }

    /** Lets the main looper run for [millis] of real time. */
    fun settle(millis: Long = 400) {
        val end = System.currentTimeMillis() + millis
        val looper = shadowOf(Looper.getMainLooper())
        do {
            looper.idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        looper.idle()
    }

    /** Starts an activity from [intent] (its component set) and lets it settle. */
    fun <T : Activity> launch(intent: Intent, millis: Long = 400): T {
        val activity = controller<T>(intent).get()
        settle(millis)
        return activity
    }

    /** Starts an activity from [intent] as [launch] does and returns its controller, which can re-create it. */
    fun <T : Activity> controller(intent: Intent): ActivityController<T> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // Each sandbox (e.g. another graphics mode) runs its own server: point the app at this one.
        System.setProperty("api.base.url", server.baseUrl())
        deviceId()
        noPlayServices()
        return Robolectric.buildActivity(cls, intent).setup()
    }

    fun <T : Activity> launch(cls: Class<T>, millis: Long = 400, setup: Intent.() -> Unit = {}): T =
        launch(Intent(ApplicationProvider.getApplicationContext(), cls).apply(setup), millis)

    /** A device has an ANDROID_ID; Robolectric's has none until one is set. */
    fun deviceId(): String {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        return Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
            ?: "a1b2c3d4e5f60718".also { Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, it) }
    }

    /**
     * A device without Google Play services. Robolectric would bind the advertising-id service and
     * never connect it, so the Facebook SDK's deferred app-link fetch (MainActivity's deep links)
     * would wait forever instead of going on without an advertising id.
     */
    fun noPlayServices() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")

    /** The next activity of this app that the app asked to start, started and settled; null if none. */
    fun next(millis: Long = 400): Activity? {
        var intent: Intent
        do {
            intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
                ?: return null
        } while (intent.component == null) // another app's screen (a web page, mail): not run here
        return launch(intent, millis)
    }

    /** The texts on screen that a user can see. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val out = ArrayList<String>()
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    /** The colour that [view] is drawn on: the nearest plain-colour background behind it, else the window's white. */
    fun backgroundColor(view: View): Int = generateSequence(view) { it.parent as? View }
        .mapNotNull { (it.background as? android.graphics.drawable.ColorDrawable)?.color }.firstOrNull() ?: android.graphics.Color.WHITE

    /** Draws the activity's window into a PNG under target/screens and returns the file. */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** An intent for an activity named by its simple or full class name, with key=value extras; data=URI sets the intent's data. */
    fun intentFor(args: List<String>): Intent {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val info = context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_ACTIVITIES)
        val name = args[0]
        val activity = info.activities.map { it.name }.firstOrNull { it == name || it.endsWith(".$name") }
            ?: error("no activity $name in the manifest")
        val intent = Intent().setClassName(context, activity)
        for (arg in args.drop(1)) {
            val (key, value) = arg.split("=", limit = 2)
            when {
                key == "data" -> intent.data = Uri.parse(value)
                value.toIntOrNull() != null -> intent.putExtra(key, value.toInt())
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                else -> intent.putExtra(key, value)
            }
        }
        return intent
    }

    /** Clicks the shown view with [text] under [root], or the nearest parent that takes the click, then settles. */
    fun clickText(root: View, text: String, millis: Long = 300) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view: View? = find(root) ?: error("\"$text\" is not on screen")
        while (view != null && !view.performClick()) view = view.parent as? View
        settle(millis)
    }

    fun clickText(activity: Activity, text: String, millis: Long = 300) = clickText(activity.window.decorView, text, millis)

    /** Signs in by the sign-in screen's quick register, as a user does; the screens it asked for are dropped. */
    fun signIn() {
        val signIn = launch(com.jaltevia.jaltevia.ui.SignInActivity::class.java) { putExtra("is_launch_go", true) }
        clickText(signIn, "Quick sign-in", 2000)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).clearNextStartedActivities()
    }

    /** A plain started activity, to start screens from as another screen would. */
    fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The signed-in user's record on the replacement server (server.Store.User), read and set by reflection. */
    fun serverUser(): Any {
        val users = field(field(field(server, "api"), "st"), "users") as Map<*, *>
        return users[app.config.UserInfoManager.getUserInfo().id.toInt()]!!
    }

    /** The replacement server's state (server.Store). */
    val store: Any get() = field(field(server, "api"), "st")

    fun field(target: Any, name: String): Any =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    fun setField(target: Any, name: String, value: Any) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
}

