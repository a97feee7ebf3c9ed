// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.AdControllerBase): the base of the
// renderers that play an ad's media.
package com.zalnenor.android.min;

public abstract class AdControllerBase {
    public abstract int getDuration();

    public abstract void stop();
}
