/*
 * An OkHttp interceptor that copies each outgoing request, adds client identification headers
 * built from the held ApiConfig, and passes the copy on down the chain. The config is read again
 * on every request.
 */
package de.cyreno.android.api.middleware;

import android.os.Build;

import androidx.annotation.NonNull;

import de.cyreno.android.api.ApiConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final ApiConfig config;

    public HeaderInterceptor(ApiConfig config) {
        this.config = config;
    }

    @Override
    public final Response intercept(@NonNull Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // addHeader appends rather than replaces, so a header already set on the request is sent
        // twice. For example, clientType "x" and release "13" give "x/13".
        builder.addHeader("CF-Client-Type", String.format("%s/%s", config.clientType, Build.VERSION.RELEASE));

        builder.addHeader("CF-Application", String.format("%s/%s", config.appNameHeader, config.appVersion));

        builder.addHeader("CF-Client-ID", config.appId);

        // This header is only added in debug configs; in release builds it is absent rather than
        // set to "false".
        if (config.debug) {
            builder.addHeader("CF-Is-Dev-Application", "true");
        }

        Request request = builder.build();
        return chain.proceed(request);
    }
}
