/*
 * Holds a value with its loader, an int limit and a timestamp that starts at 0.
 */
package com.zalnenor.android.min;

public final class ValueHolder<T> {
    public T value;
    public long timestamp = 0;
    public final Supplier2<T> loader;
    public final int limit;

    public ValueHolder(Supplier2<T> supplier2, int i) {
        this.loader = supplier2;
        this.limit = i;
    }
}
