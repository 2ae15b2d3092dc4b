package com.jaltevia.jaltevia

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The analytics wrapper screens report to: each event is named by the screen and handed on to
 * Firebase Analytics. The other names are the ones screens call it by.
 */
class AnalyticsTracker(private val context: Context) {
    private val firebase: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }

    fun logEvent(name: String) = firebase.logEvent(name, null)

    /** A purchase of [price] US dollars. */
    fun logRevenue(price: String?) = firebase.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
        putDouble(FirebaseAnalytics.Param.VALUE, price?.toDoubleOrNull() ?: 0.0)
        putString(FirebaseAnalytics.Param.CURRENCY, "USD")
    })

    fun logClick(name: String) = logEvent(name)

    fun logVipEvent(name: String) = logEvent(name)

    fun logPayEvent(name: String) = logEvent(name)

    fun track(name: String) = logEvent(name)

    fun trackEvent(name: String) = logEvent(name)

    fun trackClick(name: String) = logEvent(name)

    fun onEvent(name: String) = logEvent(name)

    fun report(name: String) = logEvent(name)
}
