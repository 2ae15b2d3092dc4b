package com.jaltevia.jaltevia.util

import android.app.AlertDialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Picks a date and time between [beginTime] and [endTime] (milliseconds) with one wheel for each
 * field that is shown (year, month, day, hour, minute), and hands the chosen moment to [callback].
 * Fields that are hidden take their lowest value (January, the 1st, 00:00).
 */
class DatePickerDialog(
    private val context: Context,
    private val callback: (Long) -> Unit,
    private val beginTime: Long,
    private val endTime: Long,
) {
    private val shown = booleanArrayOf(true, true, true, true, true)

    fun setShowYear(show: Boolean) { shown[0] = show }
    fun setShowMonth(show: Boolean) { shown[1] = show }
    fun setShowDay(show: Boolean) { shown[2] = show }
    fun setShowHour(show: Boolean) { shown[3] = show }
    fun setShowMinute(show: Boolean) { shown[4] = show }

    /** Opens the wheels set to [date] ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"); other text starts at the end time. */
    fun show(date: String) {
        val start = Calendar.getInstance().apply { timeInMillis = parse(date) ?: endTime }
        val begin = Calendar.getInstance().apply { timeInMillis = beginTime }
        val end = Calendar.getInstance().apply { timeInMillis = endTime }
        val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
        val ranges = arrayOf(begin.get(Calendar.YEAR)..end.get(Calendar.YEAR), 1..12, 1..31, 0..23, 0..59)
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val wheels = fields.indices.map { i ->
            NumberPicker(context).apply {
                minValue = ranges[i].first
                maxValue = ranges[i].last
                value = (start.get(fields[i]) + if (i == 1) 1 else 0).coerceIn(ranges[i])
                if (shown[i]) row.addView(this)
            }
        }
        AlertDialog.Builder(context)
            .setView(row)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val picked = Calendar.getInstance().apply {
                    clear()
                    set(Calendar.YEAR, wheels[0].value)
                    if (shown[1]) set(Calendar.MONTH, wheels[1].value - 1)
                    if (shown[2]) set(Calendar.DAY_OF_MONTH, minOf(wheels[2].value, getActualMaximum(Calendar.DAY_OF_MONTH)))
                    if (shown[3]) set(Calendar.HOUR_OF_DAY, wheels[3].value)
                    if (shown[4]) set(Calendar.MINUTE, wheels[4].value)
                }
                callback(picked.timeInMillis.coerceIn(beginTime, endTime))
            }
            .show()
    }

    private fun parse(date: String): Long? = listOf("yyyy-MM-dd HH:mm", "yyyy-MM-dd").firstNotNullOfOrNull {
        try {
            SimpleDateFormat(it, Locale.US).apply { isLenient = false }.parse(date)?.time
        } catch (e: Exception) {
            null
        }
    }
}
