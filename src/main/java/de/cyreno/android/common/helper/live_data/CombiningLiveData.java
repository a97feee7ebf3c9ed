package de.cyreno.android.common.helper.live_data;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java8.util.function.BiFunction;

/**
 * A {@link MediatorLiveData} which combines the current values of two sources with a reducer
 * whenever either of them changes.
 *
 * @param <T> the type of the value this live data represents.
 */
public class CombiningLiveData<A, B, T> extends MediatorLiveData<T> {

    @NonNull
    public final BiFunction<A, B, T> reducer;


    public CombiningLiveData(
            @NonNull final LiveData<A> source1,
            @NonNull final LiveData<B> source2,
            @NonNull final BiFunction<A, B, T> reducer) {

        this.reducer = reducer;

        // Either source changing recombines with the other source's current value, so each
        // emission uses the latest of both.
        addSource(source1, first -> {
            B second = source2.getValue();
            if (skipSetValue(first, second))
                return;
            setValue(reducer.apply(first, second));
        });

        addSource(source2, second -> {
            A first = source1.getValue();
            if (skipSetValue(first, second))
                return;
            setValue(reducer.apply(first, second));
        });
    }

    /**
     * Nothing is emitted until both sources hold non-null values. Subclasses add further skip
     * rules here.
     */
    public boolean skipSetValue(final A source1Val, final B source2Val) {
        if (source1Val == null || source2Val == null)
            return true;
        return false;
    }
}
