/*
 * Lifecycle callbacks that send an open_screen event to the tracking module when an activity
 * starts. All other callbacks do nothing.
 */
package de.tv.android.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class TrackingALC(private val module: TrackingModule) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // This runs on every start, so one activity can send repeated events. Classes whose names
        // clean to null send nothing.
        createScreenViewEvent(activity)?.let(module::sendEvent)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
