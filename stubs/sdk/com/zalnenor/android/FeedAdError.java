// Stand-in for the FeedAd SDK (com.zalnenor.android.FeedAdError): the error handed to the ad listeners.
package com.zalnenor.android;

public interface FeedAdError {
    String getErrorMessage();
}
