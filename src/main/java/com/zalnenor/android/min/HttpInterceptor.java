package com.zalnenor.android.min;

import java.io.IOException;

/**
 * Runs on each outgoing request and each incoming response, in the order they are registered.
 */
public interface HttpInterceptor {

   HttpRequestIn intercept(HttpRequestIn request) throws EncryptionException, IOException;

   ResponseData interceptResponse(ResponseData response) throws EncryptionException;
}
