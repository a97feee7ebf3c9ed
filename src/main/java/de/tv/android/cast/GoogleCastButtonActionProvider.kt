/*
 * The framework calls onCreateMediaRouteButton when it builds the menu item's action view.
 * Returning a GoogleCastButton hands that button this provider's context, callback and connection,
 * which the provider keeps only to pass on.
 */
package de.tv.android.cast

import android.content.Context
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteButton

/**
 * Puts a [GoogleCastButton] into the cast menu item, so the item opens the app's own cast UI while
 * connected.
 */
class GoogleCastButtonActionProvider(
    context: Context,
    private val onShowCastUi: OnShowCastUi,
    private val castConnection: CastConnection
) : MediaRouteActionProvider(context) {

    override fun onCreateMediaRouteButton(): MediaRouteButton =
        GoogleCastButton(context, onShowCastUi, castConnection)
}
