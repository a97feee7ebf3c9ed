// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.Cancelable): a named request parameter
// whose value is filled into ad request and tracking URLs.
package com.zalnenor.android.min;

public interface Cancelable {
    String getName();

    String getValue();
}
