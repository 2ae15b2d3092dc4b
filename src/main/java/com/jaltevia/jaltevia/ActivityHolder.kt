/*
 * Registered as an activity lifecycle callback, it adds each created activity to a list and
 * removes it on destruction. setMainActivity marks the one to spare when the others are finished.
 */
package com.jaltevia.jaltevia

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tracks the started activities, and which of them is the main screen. */
class ActivityHolder : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()
    private var mainActivity: Activity? = null

    fun setMainActivity(activity: Activity) {
        mainActivity = activity
    }

    /** Finishes every open activity but the main screen. */
    fun finishActivitiesExceptMain() {
        // Compared by identity. If no main screen was set, or it was destroyed, mainActivity is
        // null and every listed activity is finished. filter builds a copy, so removals in
        // onActivityDestroyed never touch the list being iterated.
        activities.filter { it !== mainActivity }.forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
        if (mainActivity === activity) mainActivity = null
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
