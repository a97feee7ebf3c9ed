/*
 * Registers install tracking through `androidx.startup` when the app starts. The work runs only if
 * the given context is the `Application` itself.
 */
package de.tv.android.ads

import android.app.Application
import android.content.Context

import androidx.annotation.Keep
import androidx.startup.Initializer

import de.tv.android.ads.install_tracking.registerAppsFlyerTracking

@Keep
class AdsModuleInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        initAppsFlyer(context)
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }

    private fun initAppsFlyer(context: Context) {
        // Other context types are ignored, so no tracking is registered for them.
        if (context !is Application) {
            return
        }
        val application: Application = context

        // Init AppsFlyer SDK and its activity lifecycle callbacks
        registerAppsFlyerTracking(application)
    }

}
