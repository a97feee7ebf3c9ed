// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.ValueBiConsumer): consumes two values.
package com.zalnenor.android.min;

public interface ValueBiConsumer<A, B> {
    void accept(A first, B second);
}
