// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.Provider): provides a value.
package com.zalnenor.android.min;

public interface Provider<T> {
    T get();
}
