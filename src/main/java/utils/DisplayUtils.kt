/*
 * Conversions use the density of the given context, or of the application context from
 * AppContextHolder when it is null, so pxToDp and Int.dpToPx always use the application's. The
 * system bar heights come from the platform's own dimension resources.
 */
package utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import common.AppContextHolder

/**
 * Screen sizes and dp/px conversion (screens reach it as DisplayUtils or ScreenUtils), and the
 * debug log the search screens write to.
 */
object DisplayUtils {
    private const val TAG = "Jaltevia"

    private fun density(context: Context?) = (context ?: AppContextHolder.context).resources.displayMetrics.density

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
     * which gives 28 px.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = (dp * density(context) + 0.5f).toInt()

    @JvmStatic
    fun dp(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun pxToDp(px: Int): Int = (px / density(null) + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun statusBarHeight(): Int = systemDimen("status_bar_height")

    @JvmStatic
    fun navigationBarHeight(): Int = systemDimen("navigation_bar_height")

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    private fun systemDimen(name: String): Int {
        val res = AppContextHolder.context.resources
        val id = res.getIdentifier(name, "dimen", "android")
        // getIdentifier returns 0 when the platform has no such resource, and then the height is
        // 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun logDebug(message: String) = log(message)
}

/** This many dp in pixels. */
fun Int.dpToPx(): Int = DisplayUtils.dpToPx(null, toFloat())
