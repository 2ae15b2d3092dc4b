package app.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The countdown of the free-for-a-limited-time page: the seconds left, one less each second. */
object FreeLimitTimer {
    private val handler = Handler(Looper.getMainLooper())
    private val remaining = MutableLiveData<Long>()
    private var endAt = 0L

    private val tick = object : Runnable {
        override fun run() {
            val left = (endAt - System.currentTimeMillis() + 999) / 1000
            remaining.value = left.coerceAtLeast(0)
            if (left > 0) handler.postDelayed(this, 1000)
        }
    }

    @JvmStatic
    fun remainingTime(): LiveData<Long> = remaining

    /** Counts down from [seconds], replacing a countdown already running. */
    @JvmStatic
    fun start(seconds: Long) {
        handler.removeCallbacks(tick)
        endAt = System.currentTimeMillis() + seconds * 1000
        tick.run()
    }

    @JvmStatic
    fun stop() {
        handler.removeCallbacks(tick)
    }
}
