// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.Player): a player of an ad's media.
package com.zalnenor.android.min;

public interface Player {
    void pause();

    void stop();
}
