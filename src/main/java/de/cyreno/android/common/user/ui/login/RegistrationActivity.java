package de.cyreno.android.common.user.ui.login;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.common.helper.Exceptions;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.paywall.AutoPaywallDisabled;
import de.cyreno.android.common.ui.error.UIException;
import de.cyreno.liveevents.R;
import de.tv.android.util.ThreadingKt;

import java8.util.concurrent.CompletableFuture;

/**
 * Registration form. Submitting only hides the keyboard, and registrationFuture is never assigned
 * here.
 */
@AutoPaywallDisabled
public class RegistrationActivity extends AuthFormActivity {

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
		// Cancels after super.onStop, and cancelling a null future has to be allowed while no
		// registration is pending.
		Futures.cancel(registrationFuture);
	}

	@Override
	public final void handleFormSubmit() {
		runOnUiThread(this::hideKeyboard);
	}

	public void showErrorMessage(Throwable error) {
		hideProgressDialog();

		final ApiException apiException = Exceptions.getFirstCause(ApiException.class, error);
		if (apiException != null) {
			switch (apiException.errorType) {
				// Both email validation errors show the same field message. They return early so
				// that no dialog appears.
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

		// Errors without a matching API type fall through to a generic dialog.
		final UIException ex = UIException.normalize(this, error);
		ThreadingKt.runOnMainThread(false, () -> showErrorDialog(ex));
	}

}
