/*
 * A navigation target that runs its stored action with the context it is opened from.
 */
package de.cyreno.android.common.app

import android.content.Context

/**
 * Do a custom action.
 */
class ActionNavigationTarget(val action: (Context) -> Unit) : NavigationTarget {

    override fun open(from: Context) {
        action(from)
    }
}
