/*
 * Redirect info that builds a new explicit intent for the given class on every call, copying in
 * extras only if they were set first.
 */
package de.cyreno.android.common.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class ExplicitActivityInfo(override val activityClass: Class<out Activity>) : RedirectActivityInfo {
    var extras: Bundle? = null
    override fun getIntent(context: AppStartActivity): Intent {
        return Intent(context, activityClass).also {
            extras?.let { extras -> it.putExtras(extras) }
        }
    }
}
