/*
 * Adds a cast menu item, titled from resources, only when the cast connection is supported;
 * otherwise it returns early and leaves the menu untouched.
 */
package de.cyreno.android.common.cast.controller

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.cast.CastConnectionProvider
import de.cyreno.liveevents.R

/**
 * Add cast menu item to menu
 */
fun onCreateCastMenu(context: Context, menu: Menu, menuInflater: MenuInflater) {
    val castConnection = CastConnectionProvider.getInstance(context).also {
        if (!it.supported) return
    }

    castConnection.createCastMenuItem(context,
                                      menuInflater,
                                      menu,
                                      context.getString(R.string.cast_menu_item_title)) {
        // A new target is built on every tap, so the connection is rechecked at that moment; the
        // lambda returns false when no connection was active and the empty action was chosen.
        CastControllerNavigationTarget(context).run {
            context.navigate(this)

            // Check if navigation was successful
            return@createCastMenuItem (delegate is IntentNavigationTarget)
        }
    }
}
