package com.zalnenor.android.min;

import androidx.annotation.NonNull;

/**
 * Simple pair to hold the {@link AdContainer} and the {@link SurfaceProvider} as a single object.
 */
public final class ValueWithConfig<T extends AdContainer> {

    @NonNull
    public final T value;

    @NonNull
    public final SurfaceProvider config;

    public ValueWithConfig(@NonNull AdContainer value, @NonNull SurfaceProvider config) {
        // The cast is unchecked; a wrong AdContainer subtype fails only where value is used.
        this.value = (T) value;
        this.config = config;
    }
}
