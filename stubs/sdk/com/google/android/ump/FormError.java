// Stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform): no consent service here;
// an error that says why no form is shown.
package com.google.android.ump;

public class FormError {

    public @interface ErrorCode {
        int INTERNAL_ERROR = 1;
        int INTERNAL_NETWORK_ERROR = 2;
        int INVALID_OPERATION = 3;
        int TIME_OUT = 4;
    }

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "FormError(" + errorCode + "): " + message;
    }
}
