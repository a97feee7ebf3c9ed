/*
 * Carries a server or HTTP error as an IOException, with a typed error category, the HTTP status
 * and optional user-facing details. It is built either from an error body the server sent, whose
 * numeric error code is mapped to an ApiErrorType, or directly from its parts. Its message prefers
 * the user-facing text over the technical one.
 */
package de.cyreno.android.api;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.ApiErrorType;
import de.cyreno.android.api.models.ApiFieldError;
import de.cyreno.android.api.models.ApiModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ApiException extends IOException {
    @NonNull public final ApiErrorType errorType;
    public final          int          statusCode;
    public final          String       errorUserMessage;
    public @NonNull final String       errorMessage;

    /**
     * Not final, but the constructor never leaves it null: a missing list becomes an empty one.
     */
    public @NonNull List<ApiFieldError> parameterErrors;

    public final String   userAction;
    public final String   userActionUrl;
    public final String[] requiredPlanIds;

    /**
     * Builds the exception from a parsed error body. The body's own error code chooses the
     * errorType, while statusCode is the HTTP status passed in separately.
     */
    public ApiException(ApiModel exception, int statusCode) {
        this(exception.getMessage(),
             errorTypeOf(exception.getErrorCode()),
             statusCode,
             exception.getErrors(),
             exception.getUserMessage(),
             exception.getUserAction(),
             exception.getUserActionUrl(),
             exception.getRequiredPlanIds());
    }

    /**
     * Maps the server's numeric error code to a category. Codes -2 to 17 and 410 each have their
     * own case, and any other code falls to UNKNOWN_SERVER_ERROR, as -1 does. For example, 3 gives
     * LOGIN_FAILED, 410 gives API_OUTDATED and 42 gives UNKNOWN_SERVER_ERROR.
     */
    private static ApiErrorType errorTypeOf(int code) {
        final ApiErrorType errorType;
        switch (code) {
            case 410:
                errorType = ApiErrorType.API_OUTDATED;
                break;
            case -2:
                errorType = ApiErrorType.HTTP_STATUS;
                break;
            case -1:
                errorType = ApiErrorType.UNKNOWN_SERVER_ERROR;
                break;
            case 0:
                errorType = ApiErrorType.NONE;
                break;
            case 1:
                errorType = ApiErrorType.LOGIN_REQUIRED;
                break;
            case 2:
                errorType = ApiErrorType.ACTIVATION_REQUIRED;
                break;
            case 3:
                errorType = ApiErrorType.LOGIN_FAILED;
                break;
            case 4:
                errorType = ApiErrorType.ACCOUNT_DEACTIVATED;
                break;
            case 5:
                errorType = ApiErrorType.EMAIL_IN_USE;
                break;
            case 6:
                errorType = ApiErrorType.TWITTER_IN_USE;
                break;
            case 7:
                errorType = ApiErrorType.NO_USER_FOUND;
                break;
            case 8:
                errorType = ApiErrorType.PRIVACY_RESTRICTED;
                break;
            case 9:
                errorType = ApiErrorType.USER_BLACKLISTED;
                break;
            case 10:
                errorType = ApiErrorType.EMAIL_ILLEGAL;
                break;
            case 11:
                errorType = ApiErrorType.EMAIL_MALFORMED;
                break;
            case 12:
                errorType = ApiErrorType.VALIDATION_FAILED;
                break;
            case 13:
                errorType = ApiErrorType.LIVE_STREAM_UNAVAILABLE;
                break;
            case 14:
                errorType = ApiErrorType.LIVE_STREAM_GEO_LOCK;
                break;
            case 15:
                errorType = ApiErrorType.LIVE_STREAM_USER_LOCK;
                break;
            case 16:
                errorType = ApiErrorType.PRIVILEGES_MISSING;
                break;
            case 17:
                errorType = ApiErrorType.PAYMENT_FAILED;
                break;
            default:
                errorType = ApiErrorType.UNKNOWN_SERVER_ERROR;
        }
        return errorType;
    }

    /**
     * The technical message goes to IOException, but getMessage is overridden below, so callers
     * see the user message when there is one. errorUserMessage, userAction, userActionUrl and
     * requiredPlanIds may stay null.
     */
    public ApiException(@NonNull String errorMessage, @NonNull ApiErrorType errorType, int statusCode, List<ApiFieldError> parameterErrors, String errorUserMessage, String userAction, String userActionUrl, String[] requiredPlanIds) {
        super(errorMessage);
        this.errorMessage = errorMessage;
        this.errorType = errorType;
        this.statusCode = statusCode;
        this.userAction = userAction;
        this.userActionUrl = userActionUrl;
        this.requiredPlanIds = requiredPlanIds;
        if (parameterErrors == null) {
            this.parameterErrors = new ArrayList<>();
        } else {
            this.parameterErrors = parameterErrors;
        }
        this.errorUserMessage = errorUserMessage;
    }

    /**
     * Returns the user-facing message when the server gave one, otherwise the technical
     * errorMessage.
     */
    public final String getErrorMessage() {
        return errorUserMessage != null ? errorUserMessage : errorMessage;
    }

    @Override
    public final String getMessage() {
        // Overrides Throwable's message, so logs and handlers that call getMessage also get the
        // user-facing text first.
        return getErrorMessage();
    }

    @Override
    @NonNull
    public final String toString() {
        // Produces, for example, "LOGIN_FAILED: Wrong password" when the user message is "Wrong
        // password".
        return String.format("%s: %s",
                             errorType.name(),
                             getErrorMessage());
    }
}
