/*
 * Hooks AppsFlyer startup onto the activity lifecycle, so it fires only after the caller registers
 * it on the given Application. If registration happens after an activity already exists, the next
 * created activity triggers the start instead.
 */
package de.tv.android.ads.install_tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.appsflyer.AppsFlyerLib

/**
 * Starts the AppsFlyer SDK with the first created activity and then unregisters itself, so it runs only once.
 */
class AppsflyerActivityLifecycleCallbacks(private val application: Application) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppsFlyerLib.getInstance().start(activity)
        // Unregistering inside the callback means activities created later do not call start
        // again.
        application.unregisterActivityLifecycleCallbacks(this)
    }

    /**
     * The remaining callbacks do nothing; only creation triggers work.
     */
    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }


}
