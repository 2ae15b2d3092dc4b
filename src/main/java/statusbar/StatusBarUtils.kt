package statusbar

import android.app.Activity
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

/** The status bar of a screen: see-through over the content, or a solid colour. */
object StatusBarUtils {
    /** The content is drawn under a transparent status bar. */
    @JvmStatic
    fun applyTransparent(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun applyColor(activity: Activity, @ColorInt color: Int) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        activity.window.statusBarColor = color
    }

    /** A transparent status bar, with dark icons on a light page when [lightPage]. */
    @JvmStatic
    fun setup(activity: Activity, lightPage: Boolean) {
        applyTransparent(activity)
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = lightPage
    }
}
