package utils

import java.util.Locale

/** Counts shown in thousands ("k" is added by the caller), e.g. 12345 to "12.3". */
object NumberUtils {
    @JvmStatic
    fun formatCount(count: Long): String = String.format(Locale.US, "%.1f", count / 1000.0)

    @JvmStatic
    fun formatThousands(count: Long): String = formatCount(count)
}
