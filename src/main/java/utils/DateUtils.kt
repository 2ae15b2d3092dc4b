package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** Formats a time in milliseconds with a SimpleDateFormat pattern, in the device's zone. */
    @JvmStatic
    fun dateConvert(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
