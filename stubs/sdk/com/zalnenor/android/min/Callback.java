// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.Callback): a callback taking one value.
package com.zalnenor.android.min;

public interface Callback<T> {
    void accept(T value);
}
