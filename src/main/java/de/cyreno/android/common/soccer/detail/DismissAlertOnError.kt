/*
 * Dismisses the wrapped dialog on every call and ignores the throwable, null included.
 */
package de.cyreno.android.common.soccer.detail

import androidx.appcompat.app.AlertDialog

class DismissAlertOnError(
    private val dialog: AlertDialog
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) = dialog.dismiss()
}
