package de.cyreno.android.common.ui.activities

import android.app.Activity
import android.content.Intent

/**
 * A class that has all configuration parameters required to start a certain [Activity].
 */
interface RedirectActivityInfo {
    val activityClass: Class<out Activity>
    /**
     * Receives the start activity, which serves as the intent's context.
     */
    fun getIntent(context: AppStartActivity): Intent
}
