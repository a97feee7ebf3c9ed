/*
 * Submits name, mail and password to the register endpoint and handles the outcome on the UI
 * thread. Success hides the progress dialog and shows a completion dialog. Mail-related API errors
 * are shown on the email field, and all other errors in an error dialog. A registration still
 * pending when the activity stops is cancelled.
 */
package de.cyreno.android.common.user.ui.login;

import androidx.appcompat.app.AlertDialog;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.common.helper.Exceptions;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.paywall.AutoPaywallDisabled;
import de.cyreno.android.common.ui.error.UIException;
import de.cyreno.liveevents.R;
import de.tv.android.util.ThreadingKt;
import de.tv.api.CFApi;

import java8.util.concurrent.CompletableFuture;

/**
 * Registration form. Submitting registers the account; the user activates it from the mail the
 * server sends.
 */
@AutoPaywallDisabled
public class RegistrationActivity extends AuthFormActivity {

	/**
	 * Held so that a resubmit or onStop can cancel the request in flight.
	 */
	public CompletableFuture<?> registrationFuture;

	@Override
	public final String getFormHeader() {
		return getString(R.string.cta_registration);
	}

	@Override
	public final String getActionText() {
		return getString(R.string.register_action);
	}

	@Override
	public final FORM_VIEW getInitialFormView() {
		return FORM_VIEW.REGISTRATION;
	}

	@Override
	public final void onStop() {
		super.onStop();
		Futures.cancel(registrationFuture);
	}

	@Override
	public final void handleFormSubmit() {
		runOnUiThread(this::hideKeyboard);
		final String name = inputName.getText().toString();
		final String mail = inputEmail.getText().toString().toLowerCase();
		final String password = inputPassword.getText().toString();
		ThreadingKt.runOnMainThread(true, new ShowProgressDialogAction(this));
		// Only the newest submit may report back.
		Futures.cancel(registrationFuture);
		// The service takes mail, password and name in that order. runOnUiThread as the executor
		// moves the result handling onto the UI thread.
		registrationFuture = CFApi.Companion.getInstance(this).api.service.register(mail, password, name)
			.whenCompleteAsync((result, error) -> {
				if (error == null) {
					onRegistrationComplete();
				} else {
					showErrorMessage(error);
				}
			}, this::runOnUiThread);
	}

	/**
	 * Tells the user to activate the account; closing the dialog closes the form.
	 */
	public void onRegistrationComplete() {
		hideProgressDialog();
		// setCancelable(false) blocks back presses and outside taps, so the close button, which
		// finishes the activity, is the only way out.
		new AlertDialog.Builder(this).setTitle(R.string.dialog_registration_complete_title)
			.setMessage(R.string.dialog_registration_complete_message)
			.setPositiveButton(R.string.generic_close, (dialog, which) -> finish())
			.setCancelable(false).create()
			.show();
	}

	public void showErrorMessage(Throwable error) {
		hideProgressDialog();

		final ApiException apiException = Exceptions.getFirstCause(ApiException.class, error);
		if (apiException != null) {
			switch (apiException.errorType) {
				// Both invalid-address types share one message, and returning early skips the
				// error dialog.
				case EMAIL_ILLEGAL:
				case EMAIL_MALFORMED:
					errorMail.set(getString(R.string.error_email_invalid));
					return;
				case EMAIL_IN_USE:
					errorMail.set(getString(R.string.error_email_taken));
					return;
				default:
					// default error handling below
			}
		}

		// This covers the remaining errors, including ApiException types without a case, which are
		// normalized and shown as a dialog on the main thread.
		final UIException ex = UIException.normalize(this, error);
		ThreadingKt.runOnMainThread(false, () -> showErrorDialog(ex));
	}

}
