// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.AspectRatioMode): whether an ad's media
// keeps its aspect ratio.
package com.zalnenor.android.min;

public enum AspectRatioMode {
    MaintainAspectRatioOn,
    MaintainAspectRatioOff
}
