package de.cyreno.android.common.helper;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java8.util.Optional;

public final class Optionals {

    /**
     * Combines the specified Optionals into an Optional Pair if both are present, or empty otherwise.
     * @param a the first optional value
     * @param b the second optional value
     * @param <T> the first type
     * @param <U> the second type
     * @return an optional with the values of both optionals, or empty if one of the optionals was empty
     */
    @NonNull
    public static <T, U> Optional<Pair<T, U>> combine(@NonNull final Optional<T> a, @NonNull final Optional<U> b) {
        // Both have to be present; otherwise the pair is empty, even if one side has a value.
        if (a.isPresent() && b.isPresent()) {
            return Optional.of(new Pair<>(a.get(), b.get()));
        }
        return Optional.empty();
    }

}
