package de.tv.android.cast

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.media.MediaControlIntent
import androidx.mediarouter.media.MediaRouteSelector

/**
 * A [MediaRouteButton] that shows the app's own cast UI instead of the route dialog while a cast connection is active.
 */
class GoogleCastButton(context: Context, private val onShowCastUi: () -> Boolean, private val castConnection: CastConnection) : MediaRouteButton(context) {
    /**
     * Routes are limited to devices that support remote playback.
     */
    init {
        val mediaRouteSelector: MediaRouteSelector = MediaRouteSelector.Builder()
            .addControlCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK)
            .build()
        routeSelector = mediaRouteSelector
    }

    override fun showDialog(): Boolean {
        return if (castConnection.connected) {
            onShowCastUi()
        } else super.showDialog()
    }
}
