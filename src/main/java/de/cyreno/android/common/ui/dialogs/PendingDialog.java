package de.cyreno.android.common.ui.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Implementations build but do not show the dialog; the listener is handed over so the dialog can
 * report its dismissal.
 */
public interface PendingDialog
{
	/**
	 * Creates the dialog to show in the given activity.
	 */
	AlertDialog createDialog(
			final Activity activity, DialogInterface.OnDismissListener dialogDismissListener
	);
}
