package util

import storage.KeyValueStore

/** The reader's theme mode (1 night, 0 day), kept so the page-mode list shows the matching switch. */
object ThemeHelper {
    private const val KEY = "theme_mode"

    @JvmStatic
    fun apply(mode: Int) {
        KeyValueStore.getDefault().putInt(KEY, mode)
    }

    @JvmStatic
    fun getThemeMode(): Int = KeyValueStore.getDefault().getInt(KEY, 0)
}
