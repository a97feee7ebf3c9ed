/*
 * Builds the Cast framework configuration. The receiver app ID and the notification's target
 * activity come from string resources, and the media notification offers only a disconnect action.
 */
package de.tv.android.cast

import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions
import de.cyreno.liveevents.R
import java8.util.Lists

/**
 * Supplies the Cast framework options; kept because the framework loads this class by name.
 */
@Keep
class GoogleCastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val builder = NotificationOptions.Builder()
        // The index array puts action 0, disconnect, into the notification's compact view.
        builder.setActions(Lists.of("com.google.android.gms.cast.framework.action.DISCONNECT"), intArrayOf(0))
        builder.setTargetActivityClassName(context.getString(R.string.cast_target_activity))
        val notificationOptions = builder.build()
        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .build()
        // Uses default launch options; the framework resumes a saved session and reconnects
        // dropped connections.
        return CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.cast_app_id_live_tv))
            .setCastMediaOptions(mediaOptions)
            .setLaunchOptions(LaunchOptions())
            .setResumeSavedSession(true)
            .setEnableReconnectionService(true)
            .build()
    }

    /**
     * Returning null adds no session providers beyond the Cast session.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider?>? {
        return null
    }
}
