package page

import android.graphics.Color
import storage.KeyValueStore

/**
 * The reader's kept settings: font size, night mode, page mode and the auto page-turn interval,
 * stored in the default key-value store so a choice holds across books and launches.
 */
class ReadConfig private constructor() {
    private val store: KeyValueStore get() = KeyValueStore.getDefault()

    /** The reader draws under a transparent status bar. */
    val isImmersive: Boolean get() = true

    val statusBarColor: Int get() = if (nightMode) Color.BLACK else Color.WHITE

    /** While the menu is locked, back leaves the reader instead of closing the menu. */
    val isMenuLocked: Boolean get() = false

    var fontSize: Int
        get() = store.getInt(KEY_FONT, DEFAULT_FONT_SIZE)
        set(value) = store.putInt(KEY_FONT, value)

    var nightMode: Boolean
        get() = store.getBoolean(KEY_NIGHT, false)
        set(value) = store.putBoolean(KEY_NIGHT, value)

    /** 0 cover, 1 scroll, 2 slide, 3 none. */
    var pageMode: Int
        get() = store.getInt(KEY_PAGE_MODE, 0)
        set(value) = store.putInt(KEY_PAGE_MODE, value)

    /** Seconds between two automatic page turns. */
    var autoPageSeconds: Int
        get() = store.getInt(KEY_AUTO_SECONDS, 10)
        set(value) = store.putInt(KEY_AUTO_SECONDS, value)

    companion object {
        const val DEFAULT_FONT_SIZE = 20
        private const val KEY_FONT = "read_font_size"
        private const val KEY_NIGHT = "read_night_mode"
        private const val KEY_PAGE_MODE = "read_page_mode"
        private const val KEY_AUTO_SECONDS = "read_auto_page_seconds"
        private val config = ReadConfig()

        @JvmStatic
        fun get(): ReadConfig = config
    }
}
