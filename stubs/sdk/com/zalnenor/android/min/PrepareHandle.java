// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.PrepareHandle): a pending preparation of
// an ad's media that can be called off.
package com.zalnenor.android.min;

public interface PrepareHandle {
    void cancel();
}
