package de.cyreno.android.common.comments.data;

import android.content.Context;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.api.models.ApiErrorType;
import de.tv.api.CFApi;
import de.cyreno.android.common.user.ActingUser;

import java8.util.concurrent.CompletableFuture;

public final class CommentInteractionManager {

    public final CFApi api;
    public final ActingUser actingUser;

    public CommentInteractionManager(Context context) {
        api = CFApi.Companion.getInstance(context);
        actingUser = ActingUser.getInstance(context);
    }

    /**
     * Resolves immediately when logged in, otherwise fails with a LOGIN_REQUIRED ApiException
     * carrying status 403, so callers can chain the real request after it.
     */
    public final CompletableFuture<?> requireLogin() {
        return actingUser.isLoggedIn() ? CompletableFuture.completedFuture(null) : CompletableFuture.failedFuture(new ApiException("login required", ApiErrorType.LOGIN_REQUIRED, 403, null, null, null, null, null));
    }

}
