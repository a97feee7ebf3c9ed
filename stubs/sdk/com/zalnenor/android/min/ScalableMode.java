// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.ScalableMode): whether an ad's media may
// be scaled.
package com.zalnenor.android.min;

public enum ScalableMode {
    ScalableOn,
    ScalableOff,
    ScalableResponsive
}
