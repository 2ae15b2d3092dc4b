package utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** Formats a time in milliseconds with a SimpleDateFormat pattern, in the device's zone. */
    @JvmStatic
    fun dateConvert(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** "yyyy-MM-dd HH:mm" ([withTime]) or "yyyy-MM-dd" text to milliseconds; 0 if it doesn't parse. */
    @JvmStatic
    fun toTimestamp(text: String, withTime: Boolean): Long = try {
        SimpleDateFormat(if (withTime) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd", Locale.getDefault()).parse(text)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }

    /** The year of a time in milliseconds, as the record screens filter by it. */
    @JvmStatic
    fun formatTimestamp(millis: Long): String = dateConvert(millis, "yyyy")

    /** The day of a time in milliseconds, "yyyy-MM-dd". */
    @JvmStatic
    fun formatDate(millis: Long): String = dateConvert(millis, "yyyy-MM-dd")

    /** A server time in Unix seconds, "yyyy-MM-dd HH:mm". */
    @JvmStatic
    fun format(seconds: Long): String = dateConvert(seconds * 1000, "yyyy-MM-dd HH:mm")
}
