/*
 * Provides the cast connection as a singleton, built from the application context as a
 * GoogleCastSessionManager whose error callback sends a Chromecast-context tracking event labelled
 * with the error message.
 */
package de.cyreno.android.common.cast

import android.content.Context
import de.cyreno.liveevents.R
import de.tv.android.cast.CastConnection
import de.tv.android.cast.GoogleCastSessionManager
import de.tv.android.tracking.event
import de.tv.android.tracking.tracking
import de.tv.android.util.Singleton
import de.tv.module_locator.getModules

object CastConnectionProvider : Singleton<CastConnection, Context>({
    it.applicationContext.run {
        GoogleCastSessionManager(this) { error ->
            getModules().tracking.sendEvent(event(getString(R.string.tracking_chromecast_context_error)) {
                label = error.message
            })
        }
    }
})
