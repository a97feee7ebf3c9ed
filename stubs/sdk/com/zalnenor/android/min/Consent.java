// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.Consent): the user's consent string and
// whether consent was given (ConsentRecord holds one).
package com.zalnenor.android.min;

public interface Consent {
    String getConsentString();

    boolean isGranted();
}
