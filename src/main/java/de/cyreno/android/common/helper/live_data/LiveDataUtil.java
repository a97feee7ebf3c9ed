package de.cyreno.android.common.helper.live_data;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * Helpers for {@link LiveData}.
 */
public final class LiveDataUtil {

    /**
     * Maps the values of the source; a mapped value equal to the current one is not set again, so
     * observers only see changes of the mapped value.
     */
    @NonNull
    public static <X, Y> MediatorLiveData<Y> identity(@NonNull final LiveData<X> source, @NonNull final Function<X, Y> mapper) {
        final MediatorLiveData<Y> result = new MediatorLiveData<>();
        // The source is observed only while the result has active observers. The listener gets the
        // mapper and the result it writes to.
        result.addSource(source, new LiveDataUtil$$ExternalSyntheticLambda0(mapper, result));
        return result;
    }
}
