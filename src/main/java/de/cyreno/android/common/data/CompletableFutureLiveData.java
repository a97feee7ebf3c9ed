/*
 * Exposes a future's result as LiveData. postValue may be called from whichever thread completes
 * the future, and a failed future never sets a value.
 */
package de.cyreno.android.common.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java8.util.concurrent.CompletableFuture;

public final class CompletableFutureLiveData<T> extends LiveData<T> {

    public CompletableFutureLiveData(@NonNull final CompletableFuture<T> future) {
        future.thenAccept(value -> {
            postValue(value);
        });
    }

}
