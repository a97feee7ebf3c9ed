package de.cyreno.android.common.user;

import de.cyreno.android.common.app.BaseApplication;
import de.cyreno.android.common.app.UpdateALC;

import java8.util.concurrent.CompletableFuture;

/**
 * Update the logged in user info.
 *
 */
public final class UserDataALC extends UpdateALC {
    public final ActingUser actingUser;

    public UserDataALC(final BaseApplication context) {
        actingUser = ActingUser.getInstance(context);
        // Deferred until the application's initialization future completes, then cleared from its
        // callback.
        deferStart = true;

        // Wait until App is initialized before starting this
        context.initializationFuture.thenRun(() -> deferStart = false);
    }

    @Override
    public final int getUpdateInterval() {
        // 300000 ms.
        return 5 * 60 * 1000; // Every 5 Minutes
    }

    @Override
    public final CompletableFuture<?> onUpdate() {
        return actingUser.user.fetchUserInfo();
    }
}
