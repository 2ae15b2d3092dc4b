package com.jaltevia.jaltevia.entity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * App.Launch.Settings: feature switches (see ServiceConfigManager) and the latest version.
 * The no-argument instance is the default when nothing is stored.
 */
class ServiceConfig(
    var download_switch: Int = 0,
    var facebook_login: Int = 0,
    var mobile_login: Int = 0,
    var pay_ui_switch: Int = 0,
    var auto_buy_switch: Int = 0,
    var home_popup_frequency: Int = 0,
    var version_code: Long = 0,
    var update_url: String = "",
    var force_update: Int = 0,
    var update_content: String = "",
) {
    /** Offers the update when the server names a newer version and where to get it. */
    fun showUpdateDialog(activity: Activity) {
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        val installed = if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        if (version_code <= installed || update_url.isEmpty() || activity.isFinishing) return
        val dialog = AlertDialog.Builder(activity)
            .setMessage(update_content)
            .setCancelable(force_update != 1)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update_url)))
            }
        if (force_update != 1) dialog.setNegativeButton(android.R.string.cancel, null)
        dialog.show()
    }
}
