/*
 * Maps method code 1 to GET and 2 to POST; any other code throws NullPointerException.
 */
package com.zalnenor.android.min;

public final class HttpMethods {
    public static String name(int n) {
        if (n == 1) {
            return "GET";
        } else if (n == 2) {
            return "POST";
        } else {
            throw null;
        }
    }
}
