package storage

import android.content.Context
import android.content.SharedPreferences
import common.AppContextHolder

/**
 * The app's one key-value store, on SharedPreferences (MMKV's native library does not load on
 * the JVM). It keeps MMKV's loose typing: a value is read back in whatever type the reader asks
 * for, converted where it can be and the default otherwise.
 */
object KeyValueStore {
    private val prefs: SharedPreferences by lazy {
        AppContextHolder.context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getDefault(): KeyValueStore = this

    fun decodeInt(key: String, defaultValue: Int = 0): Int = when (val v = prefs.all[key]) {
        is Number -> v.toInt()
        is String -> v.toIntOrNull() ?: defaultValue
        else -> defaultValue
    }

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = when (val v = prefs.all[key]) {
        is Boolean -> v
        is String -> v.toBooleanStrictOrNull() ?: defaultValue
        else -> defaultValue
    }

    fun decodeString(key: String, defaultValue: String? = null): String? = prefs.all[key]?.toString() ?: defaultValue

    fun getInt(key: String, defaultValue: Int): Int = decodeInt(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = decodeBool(key, defaultValue)

    fun getString(key: String, defaultValue: String?): String? = decodeString(key, defaultValue)

    fun encode(key: String, value: Any?) = put(key, value)

    fun putInt(key: String, value: Int) = put(key, value)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    fun putString(key: String, value: String?) = put(key, value)

    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun containsKey(key: String): Boolean = prefs.contains(key)
}
