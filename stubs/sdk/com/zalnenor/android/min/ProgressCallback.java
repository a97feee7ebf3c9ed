// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.ProgressCallback): a callback taking two values.
package com.zalnenor.android.min;

public interface ProgressCallback<A, B> {
    void accept(A first, B second);
}
