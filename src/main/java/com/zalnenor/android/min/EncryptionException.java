/*
 * Checked exception whose message is always the fixed text below.
 */
package com.zalnenor.android.min;

public final class EncryptionException extends Exception {
    @Override
    public final String getMessage() {
        return "unable to encrypt message";
    }
}
