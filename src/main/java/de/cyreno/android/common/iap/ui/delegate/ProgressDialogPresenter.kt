/*
 * Shows progress in a ProgressDialog and reuses one dialog across calls, so repeated show calls
 * update its title, message and cancel behaviour instead of stacking new dialogs.
 */
package de.cyreno.android.common.iap.ui.delegate

import android.app.ProgressDialog
import android.content.DialogInterface
import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity

class ProgressDialogPresenter : ProgressPresenter {

    /**
     * Created on the first show and kept after hide, bound to the activity of that first call.
     */
    var dialog: ProgressDialog? = null

    override fun show(@NonNull context: AppCompatActivity, title: String?, message: String?, cancelListener: DialogInterface.OnCancelListener?) {
        dialog?.run {
            setTitle(title)
            setMessage(message)
            // The dialog can be cancelled only when a listener is given.
            setCancelable(cancelListener != null)
            setOnCancelListener(cancelListener)
        } ?: run {
            dialog = ProgressDialog.show(context, title, message, true, cancelListener != null, cancelListener)
        }
        // Re-shows a reused dialog that hide had dismissed.
        dialog?.show()
    }

    override fun hide() {
        // Dismisses only a showing dialog and keeps the instance for the next show.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
