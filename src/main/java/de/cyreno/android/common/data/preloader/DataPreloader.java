package de.cyreno.android.common.data.preloader;

import android.content.Context;

import androidx.annotation.NonNull;

import java8.util.concurrent.CompletableFuture;

/**
 * Loads the data an activity needs before it is shown; DataPreloadHelper keeps the result.
 */
public interface DataPreloader {
    /**
     * This must return a future, never null, even when nothing needs loading.
     */
    @NonNull
    CompletableFuture<Object> preloadData(Context context);
}
