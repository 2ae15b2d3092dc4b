package util

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File
import java.util.Locale

/**
 * The image cache that the settings screen clears (Glide's disk cache): its size as text and the
 * number of files in it.
 */
object CacheUtils {
    private fun files(context: Context?): List<File> {
        val dir = context?.let { Glide.getPhotoCacheDir(it) } ?: return emptyList()
        return dir.walkTopDown().filter { it.isFile }.toList()
    }

    /** e.g. "0kb", "350kb", "12.4MB". */
    @JvmStatic
    fun getCacheSize(context: Context?): String {
        val bytes = files(context).sumOf { it.length() }
        val kb = bytes / 1024.0
        return if (kb < 1024) String.format(Locale.US, "%.0fkb", kb) else String.format(Locale.US, "%.1fMB", kb / 1024)
    }

    @JvmStatic
    fun getCacheText(context: Context?): String = getCacheSize(context)

    @JvmStatic
    fun getCacheCount(context: Context?): Int = files(context).size
}
