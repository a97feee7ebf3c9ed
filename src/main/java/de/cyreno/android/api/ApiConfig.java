/*
 * Holds the fixed settings an API client is built from: server base URL, HTTP cache location and
 * size, app identity and secret, client type, a debug flag and a supplier for the device id. Both
 * constructors end in the same assignments, and the shorter one only fills in a default cache
 * size.
 */
package de.cyreno.android.api;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

import java8.util.function.Supplier;

public final class ApiConfig {
    @NonNull public final Context    context;
    @NonNull public final String     baseUrl;
    @NonNull public final File       cacheDir;
    /** Maximum size of the http cache in cacheDir, in bytes. */
    public final         long cacheSize;
    @NonNull public final Supplier<String> deviceId;
    @NonNull public final String     appNameHeader;
    @NonNull public final String     appVersion;
    @NonNull public final String     appId;
    @NonNull public final String     appSecret;
    @NonNull public final String     clientType;
    public final         boolean debug;

    /**
     * Same as the full constructor, but with a cache size of 10L * 1024 * 1024 = 10,485,760 bytes
     * (10 MiB).
     */
    public ApiConfig(final Context context, final String baseUrl, final File cacheDir, final Supplier<String> deviceId,
              final String appId, final String appSecret, final String appNameHeader, final String appVersion,
              final String clientType, final boolean debug) {
        this(context, baseUrl, cacheDir, 10L * 1024 * 1024, deviceId, appId, appSecret, appNameHeader, appVersion, clientType, debug);
    }

    public ApiConfig(final Context context, final String baseUrl, final File cacheDir, final long cacheSize, final Supplier<String> deviceId,
              final String appId, final String appSecret, final String appNameHeader, final String appVersion,
              final String clientType, final boolean debug) {
        // Stores the application context rather than the given one, so a config kept for a long
        // time does not hold on to, for example, an Activity. A null context throws a
        // NullPointerException here.
        this.context       = context.getApplicationContext();
        this.baseUrl       = baseUrl;
        this.cacheDir      = cacheDir;
        this.cacheSize     = cacheSize;
        // Kept as a supplier so the id is read only when it is asked for, not fixed when the
        // config is built.
        this.deviceId      = deviceId;
        this.appId         = appId;
        this.appSecret     = appSecret;
        this.appNameHeader = appNameHeader;
        this.appVersion    = appVersion;
        this.clientType    = clientType;
        this.debug         = debug;
    }
}
