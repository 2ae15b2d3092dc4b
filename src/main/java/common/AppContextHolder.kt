package common

import android.content.Context

/**
 * The application context for code that has none of its own (the key-value store, the API
 * client, storage paths). MyApplication sets it first thing in onCreate.
 */
object AppContextHolder {
    @JvmStatic
    lateinit var context: Context
}
