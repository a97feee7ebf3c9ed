// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.TrackingUrl): a tracking URL of an ad and
// the event it is called for.
package com.zalnenor.android.min;

public final class TrackingUrl {
    public final TrackingEvent2 event;
    public final String url;

    public TrackingUrl(TrackingEvent2 event, String url) {
        this.event = event;
        this.url = url;
    }

    public TrackingEvent2 getEvent() {
        return event;
    }

    public String getUrl() {
        return url;
    }
}
