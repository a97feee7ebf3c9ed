package de.cyreno.android.common.helper.live_data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import de.cyreno.android.common.iap.v3.flow.IapProductsSession;

import java8.util.Objects;
import java8.util.function.BiFunction;

/**
 * A {@link CombiningLiveData} which additionally skips values whose combined hash did not change.
 *
 * @param <A> the type of the {@link StateLiveData}
 * @param <B> the type of the {@link IapProductsSession}
 * @param <T> the type of the value this live data represents.
 */
public final class CombiningHashLiveData<A, B, T> extends CombiningLiveData<A, B, T> {

    /**
     * Starts at 0, so a first pair whose combined hash is 0 is skipped.
     */
    public int lastHash = 0;

    public CombiningHashLiveData(
            @NonNull final StateLiveData source1,
            @NonNull final IapProductsSession source2,
            @NonNull final BiFunction mergeFunction) {
        super(source1, (LiveData<B>) source2, mergeFunction);
    }

    @Override
    public boolean skipSetValue(final A curentState, final B currentSession) {

        // Null values are still rejected before any hashing.
        if (super.skipSetValue(curentState, currentSession))
            return true;

        // Equal hashes are taken to mean equal values, so a colliding new pair is skipped too.
        int newHash = Objects.hash(curentState, currentSession);
        if (newHash == lastHash)
            return true;
        else
            lastHash = newHash;
        return false;
    }
}
