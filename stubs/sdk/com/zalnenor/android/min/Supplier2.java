// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.Supplier2): supplies a value.
package com.zalnenor.android.min;

public interface Supplier2<T> {
    T get();
}
