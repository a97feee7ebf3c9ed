/*
 * Function0 action that shows the error's message in a long snackbar anchored to the activity's
 * toolbar. It returns Unit so Kotlin callers can invoke it as a plain function.
 */
package de.cyreno.android.common.user.ui.login;

import com.google.android.material.snackbar.Snackbar;

import de.cyreno.android.common.ui.error.UIException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowErrorSnackbarAction implements Function0 {
    public final AuthFormActivity activity;
    public final Throwable error;

    public ShowErrorSnackbarAction(final AuthFormActivity activity, final UIException error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public Object invoke() {
        Snackbar.make(activity.toolbar, error.getMessage(), Snackbar.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
