package de.tv.android.ads.install_tracking

import android.app.Application

/**
 * Starts AppsFlyer install tracking with the first activity the app creates.
 */
fun registerAppsFlyerTracking(application: Application) {
    // Each call registers a new callbacks object, so calling this twice registers tracking twice.
    application.registerActivityLifecycleCallbacks(AppsflyerActivityLifecycleCallbacks(application))
}
