/*
 * Generic one-argument function from a T value to an R result.
 */
package com.zalnenor.android.min;

public interface Mapper<T, R> {
    R apply(T value);

}
