/*
 * Shows a one-off titled message to the user within an activity.
 */
package de.cyreno.android.common.iap.ui.delegate

import androidx.appcompat.app.AppCompatActivity

interface EventPresenter {
    fun show(context: AppCompatActivity, title: String?, message: String?)
}
