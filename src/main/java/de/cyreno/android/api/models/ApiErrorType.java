package de.cyreno.android.api.models;

/**
 * The kind of error an api call failed with. ApiException maps the server's numeric error code to
 * these; HTTP_STATUS stands for a failed response without a readable error body.
 */
public enum ApiErrorType {
    NONE,
    /**
     * No server code could be read for this type, so only the HTTP status tells what failed.
     */
    HTTP_STATUS,
    UNKNOWN_SERVER_ERROR,
    API_OUTDATED,
    LOGIN_REQUIRED,
    ACTIVATION_REQUIRED,
    LOGIN_FAILED,
    ACCOUNT_DEACTIVATED,
    EMAIL_IN_USE,
    TWITTER_IN_USE,
    NO_USER_FOUND,
    PRIVACY_RESTRICTED,
    USER_BLACKLISTED,
    EMAIL_ILLEGAL,
    EMAIL_MALFORMED,
    VALIDATION_FAILED,
    LIVE_STREAM_UNAVAILABLE,
    LIVE_STREAM_GEO_LOCK,
    LIVE_STREAM_USER_LOCK,
    PRIVILEGES_MISSING,
    PAYMENT_FAILED
}
