package de.cyreno.android.common.user.ui.login;

import android.app.ProgressDialog;
import android.content.Context;

import de.cyreno.liveevents.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows an indeterminate, cancelable wait dialog on the activity only if none is stored, so
 * repeated calls do not stack dialogs; AuthFormActivity.hideProgressDialog dismisses it and clears
 * the field.
 */
public final class ShowProgressDialogAction implements Function0 {
    public final AuthFormActivity activity;

    public ShowProgressDialogAction(final AuthFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final Context c = activity;
        if (activity.progressDialog == null) {
            activity.progressDialog = ProgressDialog.show(
                    c,
                    null, c.getString(R.string.generic_wait), true, true);
        }
        return Unit.INSTANCE;
    }
}
