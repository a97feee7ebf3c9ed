/*
 * Runs a login form that can switch into a password-recovery mode, and swaps its header and button
 * text whenever formState changes. A login submit first asks for terms and privacy agreement, then
 * logs in through ActingUser. The follow-up navigation comes from the UserDataChangedEvent on
 * ActingUser's event bus. The activity is subscribed to that bus only between onStart and onStop,
 * so onStart replays a login that finished while the activity was stopped. API errors become field
 * errors or an activation dialog, and every other error becomes an error dialog.
 */
package de.cyreno.android.common.user.ui.login;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;

import com.google.android.material.snackbar.Snackbar;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.api.models.ApiModel;
import de.cyreno.android.api.models.UserInfo;
import de.tv.api.CFApi;
import de.cyreno.android.common.app.NavigationTarget;
import de.cyreno.android.common.consent.AgreementKt;
import de.cyreno.android.common.consent.AgreementType;
import de.cyreno.android.common.helper.Exceptions;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.paywall.AutoPaywallDisabled;
import de.cyreno.android.common.tracking.LegacyKt;
import de.cyreno.android.common.tracking.events.ActionEvent;
import de.cyreno.android.common.ui.error.UIException;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.R;
import de.tv.android.util.ThreadingKt;

import java.util.concurrent.CancellationException;

import java8.util.concurrent.CompletableFuture;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AutoPaywallDisabled
public class LoginActivity extends AuthFormActivity {

	/**
	 * Read from the intent extra. When true, a login ends with RESULT_FIRST_USER and finish()
	 * instead of navigating.
	 */
	public boolean finishOnLogin;

	/**
	 * Kept so that a new submit can cancel the previous login and onStart can see a login that
	 * completed while stopped. onEvent clears it.
	 */
	public CompletableFuture<UserInfo> loginFuture;
	public CompletableFuture<ApiModel> forgotPasswordFuture;
	public CompletableFuture<ApiModel> activationFuture;

	public CFApi api;
	public ActingUser actingUser;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		finishOnLogin = getIntent().getBooleanExtra("finishOnLogin", false);

		api = CFApi.Companion.getInstance(this);
		actingUser = ActingUser.getInstance(this);

		// Any FORM_VIEW value other than the two cases leaves the header and action text
		// unchanged.
		formState.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable observable, int i) {
				switch (formState.get()) {
					case LOGIN_WITH_FORGOT:
						formHeader.set(getString(R.string.cta_login));
						actionText.set(getString(R.string.login_action));
						break;
					case FORGOT_PASSWORD:
						formHeader.set(getString(R.string.cta_forgot_password));
						actionText.set(getString(R.string.forgot_password_action));
						break;
				}
			}
		});
	}

	@Override
	public final View getContentView(ViewGroup parent) {
		View root = super.getContentView(parent);

		// Switches to recovery mode. The same submit button then requests a recovery mail for the
		// entered address.
		root.findViewById(R.id.btnForgotPassword).setOnClickListener(v -> formState.set(FORM_VIEW.FORGOT_PASSWORD));

		return root;
	}

	@Override
	public final String getFormHeader() {
		return getString(R.string.cta_login);
	}

	@Override
	public final String getActionText() {
		return getString(R.string.login_action);
	}

	@Override
	public final FORM_VIEW getInitialFormView() {
		return FORM_VIEW.LOGIN_WITH_FORGOT;
	}


	@Override
	public final void handleFormSubmit() {
		ThreadingKt.runOnMainThread(true, this::hideKeyboard);
		// Lowercased before use in both login and recovery requests.
		final String mail = inputEmail.getText().toString().toLowerCase();
		ThreadingKt.runOnMainThread(true, new ShowProgressDialogAction(this));

		switch (formState.get()) {
			case LOGIN_WITH_FORGOT: {
				final String password = inputPassword.getText().toString();
				// Cancelling the earlier login makes sure only the newest submit reports back.
				Futures.cancel(loginFuture);
				// thenCompose starts the login request only after the agreement step completes
				// normally. If that step fails, the request is skipped and the failure reaches
				// onLoginResponse as its error. runOnUiThread serves as the executor, so the
				// callback runs on the UI thread.
				loginFuture = AgreementKt
					.requireAgreement(this, getSupportFragmentManager(), getString(R.string.consent_agreement_title_login),
						AgreementType.TOS, AgreementType.PRIVACY)
					.thenCompose(__ -> actingUser.loginWithMailAndPassword(mail, password))
					.whenCompleteAsync(this::onLoginResponse, this::runOnUiThread);
				break;
			}
			case FORGOT_PASSWORD: {
				Futures.cancel(forgotPasswordFuture);
				forgotPasswordFuture = api.api.service.forgotPassword(mail)
					.whenCompleteAsync((data, error) -> {
						if (error == null) {
							hideProgressDialog();
							Snackbar.make(toolbar, R.string.password_recovery_success, Snackbar.LENGTH_LONG).show();
							// A successful recovery returns the form to login mode, and the
							// property callback then restores the login texts.
							formState.set(FORM_VIEW.LOGIN_WITH_FORGOT);
						} else {
							showErrorMessage(error);
						}
					}, this::runOnUiThread);
				break;
			}
		}
	}

	/**
	 * Runs on the UI thread. A cancellation anywhere in the cause chain is treated as silent,
	 * since a new submit or onDestroy cancels the pending login.
	 */
	private void onLoginResponse(UserInfo user, Throwable error) {
		hideProgressDialog();
		if (error == null) {
			// login succeeded
			LegacyKt.sendEvent(this, new ActionEvent(R.array.user_logged_in));
		} else if (Exceptions.getFirstCause(CancellationException.class, error) != null) {
			// activity is recreated or stopped
			// -> networks request has been cancelled
			// -> don't show error
		} else {
			// login failed
			showErrorMessage(error);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ActingUser.UserDataChangedEvent event) {
		// The event is only acted on while logged in. Events that leave the user logged out do
		// nothing.
		if (actingUser.isLoggedIn()) {
			// Clearing the future keeps onStart from replaying this login a second time.
			loginFuture = null;
			actingUser.getUserInfo();
			hideProgressDialog();
			Toast.makeText(this, getString(R.string.login_successfull, actingUser.getUserInfo().getScreenName()), Toast.LENGTH_LONG).show();
			// Further Navigation
			if (finishOnLogin) {
				setResult(RESULT_FIRST_USER);
				finish();
			} else {
				final NavigationTarget navigationTarget = appNavigation.createMenuNavigationTarget(this, android.R.id.home);
				if (navigationTarget != null) {
					appNavigation.navigate(this, navigationTarget);
				}
			}
		}
	}

	@Override
	public final void onStart() {
		super.onStart();
		ActingUser.EVENT_BUS.register(this);
		// A login that finished while stopped posted its event before registration.
		if (loginFuture != null && loginFuture.isDone() && !loginFuture.isCompletedExceptionally() && actingUser.isLoggedIn()) {
			// onEvent never reads its argument, so null is enough to replay it.
			onEvent(null);
		}
	}

	@Override
	public final void onStop() {
		ActingUser.EVENT_BUS.unregister(this);
		super.onStop();
		// Cancellation happens after unregistering. A pending login keeps running and is
		// cancelled in onDestroy.
		Futures.cancel(forgotPasswordFuture, activationFuture);
	}

	@Override
	public void onDestroy() {
		Futures.cancel(loginFuture);
		super.onDestroy();
	}

	public final void showErrorMessage(Throwable error) {
		hideProgressDialog();

		// The first ApiException anywhere in the cause chain decides how the error is handled, so
		// an error wrapped by the future stages is still recognized.
		final ApiException apiException = Exceptions.getFirstCause(ApiException.class, error);
		if (apiException != null) {
			switch (apiException.errorType) {
				case LOGIN_FAILED:
					// In recovery mode, the recovery message goes on both fields and the form
					// switches back to login. In login mode, both fields get the login-failed
					// message.
					final String loginFailedMessage = formState.get() == FORM_VIEW.FORGOT_PASSWORD ?
						getString(R.string.error_password_recovery_failed)
						: getString(R.string.error_login_failed);
					errorMail.set(loginFailedMessage);
					errorPassword.set(loginFailedMessage);
					if (formState.get() != FORM_VIEW.LOGIN_WITH_FORGOT) {
						formState.set(FORM_VIEW.LOGIN_WITH_FORGOT);
					}
					return;
				case ACTIVATION_REQUIRED:
					new AlertDialog
						.Builder(this)
						.setTitle(R.string.title_activation_dialog)
						.setMessage(R.string.message_activation_dialog)
						.setNegativeButton(R.string.generic_close, null)
						.setPositiveButton(R.string.resend_activation_mail, (d, which) -> {
							Futures.cancel(activationFuture);
							// The resend uses whatever the email field holds now, lowercased. A
							// failed resend runs through this method again.
							activationFuture = api.api.service.requestActivation(inputEmail.getText().toString().toLowerCase())
								.whenCompleteAsync((__, err) -> {
									if (err == null) {
										Snackbar.make(toolbar, R.string.request_activation_success, Snackbar.LENGTH_LONG).show();
									} else {
										showErrorMessage(err);
									}
								}, this::runOnUiThread);
						}).show();
					return;
				default:
					// default error handling below
			}
		}

		// Every other case ends here, including ApiException types without a case. The error is
		// normalized and shown as a dialog on the main thread.
		final UIException ex = UIException.normalize(this, error);
		ThreadingKt.runOnMainThread(false, () -> showErrorDialog(ex));
	}

}
