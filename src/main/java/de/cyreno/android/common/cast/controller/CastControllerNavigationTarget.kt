/*
 * Decides once, when constructed, what opening it does: with a supported and connected cast
 * connection it starts the cast controller screen, otherwise it runs an empty action.
 */
package de.cyreno.android.common.cast.controller

import android.content.Context
import android.content.Intent
import de.cyreno.android.common.app.ActionNavigationTarget
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.NavigationTarget
import de.cyreno.android.common.cast.CastConnectionProvider

/**
 * Navigate to [CastControllerActivity] only if we have an active cast connection
 */
class CastControllerNavigationTarget(context: Context) : NavigationTarget {

    val delegate: NavigationTarget

    init {
        val castConnection = CastConnectionProvider.getInstance(context)

        // The connection is checked only here, so a connection made or dropped after construction
        // does not change the delegate.
        delegate = if (castConnection.supported && castConnection.connected) {
            IntentNavigationTarget(Intent(context, CastControllerActivity::class.java))
        } else {
            ActionNavigationTarget {

            }
        }
    }

    override fun open(from: Context) {
        delegate.open(from)
    }
}
