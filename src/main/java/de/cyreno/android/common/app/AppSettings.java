/*
 * Keeps the latest app configuration, starting from a default AppConfig, and refreshes it from the
 * API when fetch() is called. fetch() first marks that the server answered. It then compares the
 * received config with the stored one using equals. Only when they differ does it replace the
 * stored value, post it to the LiveData and post an UpdatedEvent on the application event bus.
 * get() only reads the current reference and makes no network call, so callers see the default
 * until a differing config arrives.
 */
package de.cyreno.android.common.app;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import de.cyreno.android.api.models.AppConfig;
import de.tv.api.CFApi;
import de.cyreno.android.common.helper.Futures;
import de.tv.android.util.AppContextSingleton;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.Objects;
import java8.util.concurrent.CompletableFuture;

public final class AppSettings {

    public static final AppContextSingleton<AppSettings> singleton = new AppContextSingleton<>(AppSettings::new);

    public static AppSettings getInstance(Context context) {
        return singleton.getInstance(context);
    }


    /**
     * Holds a default config from construction, so get() has a value before any fetch has
     * completed.
     */
    public final AtomicReference<AppConfig> settings = new AtomicReference<>(new AppConfig());
    /**
     * Set on every successful response, even when the config is unchanged. It tells whether the
     * server answered at least once, not whether anything changed.
     */
    public final AtomicBoolean didFetchOnce = new AtomicBoolean(false);
    public final MutableLiveData<AppConfig> configData = new MutableLiveData<>();

    public final CFApi api;

    public AppSettings(@NonNull Context context) {
        this.api = CFApi.Companion.getInstance(context);
    }

    public @NonNull AppConfig get() {
        return settings.get();
    }

    public @NonNull CompletableFuture<AppConfig> fetch() {
        return api.api.service.getAppConfig()
                .thenApply(Futures.sideEffect(config -> didFetchOnce.set(true)))
                .thenApply(Futures.sideEffect(config -> {
                    // An equal config skips the store, the LiveData post and the event, so
                    // observers are told only about real changes. postValue can be called from
                    // whatever thread completes the future.
                    if (!Objects.equals(get(), config)) {
                        Log.d("AppSettings", "updateClientSettings: client settings updated");

                        settings.set(config);
                        configData.postValue(config);

                        BaseApplication.EVENT_BUS.post(new UpdatedEvent());
                    }
                }));
    }


    /** Posted on the event bus when the client settings changed. */
    public static final class UpdatedEvent {
    }

}
