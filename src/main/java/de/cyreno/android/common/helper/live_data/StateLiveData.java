package de.cyreno.android.common.helper.live_data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java8.util.function.BiPredicate;

/**
 * The StateLiveData is able to publish a value or a new value if it differs from the past state.
 *
 * @param <T> the type of the value this live data represents.
 */
public final class StateLiveData<T> extends LiveData<T> {

    public final BiPredicate<T, T> stateEqualityCheck;


    /**
     * @param stateEqualityCheck A Predicate which is used to determine if the old state is equal to the new state
     */
    public StateLiveData(@NonNull final BiPredicate<T, T> stateEqualityCheck) {
        this.stateEqualityCheck = stateEqualityCheck;
    }

    @Override
    public final void postValue(T value) {
        super.postValue(value);
    }

    /**
     * Two nulls in a row are ignored. A change to or from null always publishes. Otherwise the
     * value publishes only when the check says the states differ.
     */
    @Override
    public final void setValue(T value) {
        T currentState = getValue();
        if (currentState == null && value == null)
            return;
        if (currentState == null || value == null
                || !stateEqualityCheck.test(currentState, value))
            super.setValue(value);
    }
}
