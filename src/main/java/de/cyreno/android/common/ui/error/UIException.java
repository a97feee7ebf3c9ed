package de.cyreno.android.common.ui.error;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.common.helper.Exceptions;
import de.cyreno.liveevents.R;

/**
 * Wrapper exception for all errors that should be shown to the user.
 */
public final class UIException extends RuntimeException {

	/**
	 * True when the user can retry; only the three-argument constructor can set it.
	 */
	public final boolean recoverable;

	/**
	 * Always non-recoverable, with no cause.
	 */
	public UIException(String message) {
		super(message);
		this.recoverable = false;
	}

	public UIException(String message, Throwable cause, boolean recoverable) {
		super(message, cause);
		this.recoverable = recoverable;
	}

	/**
	 * Recover UI displayability of an exception, using {@code R.string.error_data_load} as the
	 * default message.
	 *
	 * @param context The localized context providing the translations.
	 * @param t       The exception to normalize.
	 * @return The new exception whose UI capability has been ensured.
	 * @see #normalize(Context, Throwable, String)
	 */
	public static UIException normalize(@NonNull Context context, Throwable t) {

		return normalize(context, t, context.getString(R.string.error_data_load));
	}

	/**
	 * Recover UI displayability of an exception.
	 * <p>
	 * If the Exception is already an {@link UIException}, returns the exception itself.
	 * If the Exception chain contains an {@link UIException}, a new exception with its message and
	 * recoverable flag is created, with {@code t} as cause.
	 * <p>
	 * If the exception contains an {@link ApiException} a translated message is generated and the
	 * new exception is recoverable.
	 * <p>
	 * Otherwise a non-recoverable exception with {@code defaultString} as message is generated and
	 * the original exception is lifted into the cause of the new one.
	 *
	 * @param context       The localized context providing the translations.
	 * @param t             The exception to normalize.
	 * @param defaultString Message to use if the exception does not provide one already.
	 * @return The new exception whose UI capability has been ensured.
	 */
	@SuppressWarnings("WeakerAccess")
	public static UIException normalize(@NonNull Context context, Throwable t, @NonNull String defaultString) {

		// An exception that is already a UIException is returned as is, so its message and flag
		// stay unchanged and no extra wrapping is added.
		if (t instanceof UIException) {
			return (UIException) t;
		}

		// A UIException deeper in the chain wins over any ApiException, keeping its message and
		// recoverable flag while the whole chain stays attached as cause.
		UIException wrapped = Exceptions.getFirstCause(UIException.class, t);
		if (wrapped != null) {
			return new UIException(wrapped.getMessage(), t, wrapped.recoverable);
		}

		// API failures get a translated message per error type and are always treated as
		// recoverable, so the UI can offer a retry.
		ApiException apiException = Exceptions.getFirstCause(ApiException.class, t);
		if (apiException != null) {
			String message;
			switch (apiException.errorType) {
				case API_OUTDATED:
					message = context.getString(R.string.api_error_api_outdated);
					break;
				case HTTP_STATUS:
					// The HTTP status code is passed as a format argument to the translated
					// string.
					message = context.getString(R.string.api_error_http_status, apiException.statusCode);
					break;
				case UNKNOWN_SERVER_ERROR:
					message = context.getString(R.string.api_error_unknown_server_error);
					break;
				case NONE:
					message = context.getString(R.string.api_error_none);
					break;
				case LOGIN_REQUIRED:
					message = context.getString(R.string.api_error_login_required);
					break;
				case LOGIN_FAILED:
					message = context.getString(R.string.error_login_failed);
					break;
				case EMAIL_IN_USE:
					message = context.getString(R.string.error_email_taken);
					break;
				case ACCOUNT_DEACTIVATED:
					message = context.getString(R.string.api_error_account_deactivated);
					break;
				case TWITTER_IN_USE:
					message = context.getString(R.string.api_error_twitter_in_use);
					break;
				case NO_USER_FOUND:
					message = context.getString(R.string.api_error_no_user_found);
					break;
				case ACTIVATION_REQUIRED:
					message = context.getString(R.string.user_activation_required);
					break;
				// Both email error types share one message.
				case EMAIL_ILLEGAL:
				case EMAIL_MALFORMED:
					message = context.getString(R.string.error_email_invalid);
					break;
				case USER_BLACKLISTED:
					message = context.getString(R.string.api_error_user_blacklisted);
					break;
				case PRIVACY_RESTRICTED:
					message = context.getString(R.string.api_error_privacy_restricted);
					break;
				case VALIDATION_FAILED:
					message = context.getString(R.string.api_error_validation_failed);
					break;
				case LIVE_STREAM_UNAVAILABLE:
					message = context.getString(R.string.api_error_live_stream_unavailable);
					break;
				case LIVE_STREAM_GEO_LOCK:
					message = context.getString(R.string.livetv_geo_lock);
					break;
				case LIVE_STREAM_USER_LOCK:
					message = context.getString(R.string.api_error_live_stream_user_lock);
					break;
				case PRIVILEGES_MISSING:
					message = context.getString(R.string.api_error_privileges_missing);
					break;
				case PAYMENT_FAILED:
					// The server-provided error message is inserted into the translated payment
					// text.
					message = context.getString(R.string.api_error_payment_failed,
							apiException.getErrorMessage());
					break;
				// Error types without their own case fall back to the generic load error, still
				// recoverable.
				default:
					message = context.getString(R.string.error_data_load);
					break;
			}

			return new UIException(message, t, true);
		}

		// Anything else, including a null throwable, becomes a non-recoverable error with the
		// caller's default message.
		return new UIException(defaultString, t, false);
	}
}
