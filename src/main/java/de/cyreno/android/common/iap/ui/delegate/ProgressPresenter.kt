/*
 * Shows a progress indicator in an activity, optionally with a cancel listener, until hide is
 * called.
 */
package de.cyreno.android.common.iap.ui.delegate

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity

interface ProgressPresenter {

    fun show(context: AppCompatActivity, title: String?, message: String?, cancelListener: DialogInterface.OnCancelListener?)
    fun hide()
}
