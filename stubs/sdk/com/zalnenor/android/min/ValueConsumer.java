// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.ValueConsumer): consumes one value.
package com.zalnenor.android.min;

public interface ValueConsumer<T> {
    void accept(T value);
}
