package utils

import android.os.SystemClock
import android.view.View

private const val CLICK_INTERVAL_MS = 500L

/**
 * A click listener that ignores a second tap within half a second of the last one it passed
 * on, so a double tap doesn't open a screen or send a request twice.
 */
fun View.setSafeClickListener(onClick: (View) -> Unit) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= CLICK_INTERVAL_MS) {
            last = now
            onClick(v)
        }
    }
}

/** The same listener, for callers that name the view as an argument. */
object ViewExtensions {
    @JvmStatic
    fun setSafeClickListener(view: View, onClick: (View) -> Unit) = view.setSafeClickListener(onClick)
}
