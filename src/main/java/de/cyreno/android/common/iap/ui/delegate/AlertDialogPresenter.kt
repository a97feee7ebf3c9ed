/*
 * Shows an event as a platform alert dialog whose single OK button only dismisses it.
 */
package de.cyreno.android.common.iap.ui.delegate

import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import de.cyreno.liveevents.R

class AlertDialogPresenter : EventPresenter {

    override fun show(context: AppCompatActivity, title: String?, message: String?) {
        // Each call builds a new dialog and keeps no reference, so an earlier dialog stays open.
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.generic_ok) { dialog, _ -> dialog.dismiss() }
                .show()
    }
}
