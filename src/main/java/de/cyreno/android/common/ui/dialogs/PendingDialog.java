package de.cyreno.android.common.ui.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import de.cyreno.android.common.ui.CurrentActivityALC$$ExternalSyntheticLambda0;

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
			final Activity activity, CurrentActivityALC$$ExternalSyntheticLambda0 dialogDismissListener
	);
}
