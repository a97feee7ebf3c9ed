// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.ValueSupplier): supplies a value.
package com.zalnenor.android.min;

public interface ValueSupplier<T> {
    T get();
}
