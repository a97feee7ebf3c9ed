package de.cyreno.android.common.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Start an activity with an ActivityResultLauncher for an activity context.
 *
 * @param launcher An ActivityResultLauncher that handles the result of the navigation
 * @param intent The intent for starting the activity
 */
class ActivityResultTarget(val launcher: ActivityResultLauncher<Intent>, intent: Intent) : IntentNavigationTarget(intent) {
    /**
     * The stored launcher is used instead of a plain startActivity, so the result returns to its
     * registered callback.
     */
    override fun open(from: Context) {
        launcher.launch(intent)
    }
}
