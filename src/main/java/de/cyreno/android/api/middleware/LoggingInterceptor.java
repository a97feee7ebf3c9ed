/*
 * An OkHttp interceptor that logs each call twice at debug level. The first line gives the method
 * and URL before the request goes on. The second gives the method, URL and status code once the
 * response returns, and marks responses served from cache.
 */
package de.cyreno.android.api.middleware;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class LoggingInterceptor implements Interceptor {
    @Override
    public final Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        String method = request.method();
        String url = request.url().toString();

        Log.d("api call", String.format("--> [%s] %s", method, url));

        Response response = chain.proceed(request);

        // A response counts as cached when a cache response exists and there was either no network
        // call or the network answered with a code other than 200; for example, a 304 revalidation
        // is marked [CACHED].
        boolean cached = (response.cacheResponse() != null
                && (response.networkResponse() == null || response.networkResponse().code() != 200));

        Log.d("api call", String.format("<-- [%s] %s%s: %d", method, (cached ? "[CACHED] " : ""), url, response.code()));

        return response;
    }
}
