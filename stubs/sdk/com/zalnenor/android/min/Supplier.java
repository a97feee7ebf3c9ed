// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.Supplier): supplies a value.
package com.zalnenor.android.min;

public interface Supplier<T> {
    T get();
}
