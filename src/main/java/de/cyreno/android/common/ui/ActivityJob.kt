/*
 * Keeps one main-thread coroutine scope tied to the most recently started activity. Every change
 * of currentActivity cancels the previous scope, and a new scope is created only when a non-null
 * activity is set.
 */
package de.cyreno.android.common.ui

import android.app.Activity
import de.cyreno.android.common.app.SimpleALC
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

object ActivityJob : SimpleALC() {
    var activityScope: CoroutineScope? = null
    var currentActivity: Activity? = null
        set(activity) {
            activityScope?.cancel(CancellationException("nope"))
            field = activity
            // After clearing to null, activityScope still refers to the cancelled scope instead of
            // becoming null.
            if (activity != null) {
                activityScope = CoroutineScope(Dispatchers.Main)
            }
        }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        // A stop from any activity other than the current one is ignored, so a late stop of an
        // earlier activity leaves the newer one's scope running.
        if (activity == currentActivity) {
            currentActivity = null
        }
    }
}
