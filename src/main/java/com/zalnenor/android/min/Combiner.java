/*
 * Subtype of NetworkClient with the same three type parameters and no members of its own.
 */
package com.zalnenor.android.min;

public interface Combiner<T, U, R> extends NetworkClient<T, U, R> {
}
