/*
 * Exception that carries an HTTP status code. Its message reads like "HttpException: 404; Not
 * Found", and the given IOException becomes its cause.
 */
package com.zalnenor.android.min;

import java.io.IOException;
import java.util.Locale;

public final class HttpStatusException extends Exception {
    public final int statusCode;

    public HttpStatusException(int i, String str, IOException iOException) {
        super(String.format(Locale.getDefault(), "HttpException: %d; %s", new Object[]{Integer.valueOf(i), str}), iOException);
        this.statusCode = i;
    }
}
