/*
 * Wraps a prepared Intent as a target that starts it unchanged from the opening Context.
 */
package de.cyreno.android.common.app

import android.content.Context
import android.content.Intent

open class IntentNavigationTarget(
    @JvmField val intent: Intent
) :
    NavigationTarget {
    override fun open(from: Context) {
        from.startActivity(intent)
    }
}
