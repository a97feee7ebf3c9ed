/*
 * Supplier of a value of type T, fetched on each get call.
 */
package com.zalnenor.android.min;

public interface Provider2<T> {
    T get();
}
