// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.Callback2): a callback taking one value.
package com.zalnenor.android.min;

public interface Callback2<T> {
    void accept(T value);
}
