/*
 * Keeps a ServiceConfig. getServiceConfig answers from cachedServiceConfig, else parses the JSON
 * stored under SERVICE_CONFIG_KEY, else returns a fresh ServiceConfig, and the flag checks build
 * on it. saveServiceConfig fills the cache and the store together, so later reads return that
 * object without touching the store.
 */
package app.config

import android.app.Activity
import com.jaltevia.jaltevia.entity.ServiceConfig
import json.JsonHelper
import storage.KeyValueStore

object ServiceConfigManager {
    const val SERVICE_CONFIG_KEY = "SERVICE_CONFIG"

    @JvmField
    var cachedServiceConfig: ServiceConfig? = null

    // Property forms of getServiceConfig() and isDownloadDisabled() that Kotlin callers use.
    val serviceConfig: ServiceConfig @JvmName("serviceConfigValue") get() = getServiceConfig()
    val isDownloadDisabled: Boolean @JvmName("isDownloadDisabledValue") get() = isDownloadDisabled()

    fun getServiceConfig(): ServiceConfig {
        val cached = this.cachedServiceConfig
        if (cached != null) {
            return cached
        }

        val raw = KeyValueStore
            .getDefault()
            .getString(SERVICE_CONFIG_KEY, null)
        // A value found here is not placed in cachedServiceConfig, so until saveServiceConfig
        // runs, each call parses the stored JSON again.
        if (raw != null) {
            return JsonHelper.fromJson(raw, ServiceConfig::class.java)
        }

        return ServiceConfig()
    }

    fun isDownloadDisabled(): Boolean {
        // Any value other than exactly 1, such as 0 or 2, counts as disabled; the two login checks
        // below follow the same rule.
        return this.getServiceConfig().download_switch != 1
    }

    fun isFacebookLoginDisabled(): Boolean {
        return this.getServiceConfig().facebook_login != 1
    }

    fun isMobileLoginDisabled(): Boolean {
        return this.getServiceConfig().mobile_login != 1
    }

    fun saveServiceConfig(
        data: ServiceConfig,
        activity: Activity
    ) {
        this.cachedServiceConfig = data
        KeyValueStore
            .getDefault()
            .putString(SERVICE_CONFIG_KEY, JsonHelper.toJson(data))
    }
}
