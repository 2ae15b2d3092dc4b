package util

import android.content.Context
import storage.KeyValueStore
import java.util.Locale

/**
 * The app's language, chosen in the settings: kept in the store and applied to the app's
 * resources, now and (through [apply] at start) after the app is opened again.
 */
object LocaleUtils {
    private const val KEY_LANGUAGE = "app_language"
    private const val KEY_COUNTRY = "app_country"

    /** [language] like "zh", [country] like "HK" (or empty). */
    @JvmStatic
    fun setLocale(context: Context, country: String?, language: String) {
        KeyValueStore.getDefault().putString(KEY_LANGUAGE, language)
        KeyValueStore.getDefault().putString(KEY_COUNTRY, country ?: "")
        apply(context)
    }

    /** Applies the chosen language, if one was chosen, to the application's resources. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun apply(context: Context) {
        val language = KeyValueStore.getDefault().getString(KEY_LANGUAGE, "")
        if (language.isNullOrEmpty()) return
        val locale = Locale(language, KeyValueStore.getDefault().getString(KEY_COUNTRY, "") ?: "")
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
