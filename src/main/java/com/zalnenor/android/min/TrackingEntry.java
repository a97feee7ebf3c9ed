/*
 * Value object pairing a tracking event type with a URL and an optional label, exposed as a
 * TrackerUrl with value equality.
 */
package com.zalnenor.android.min;

import androidx.room.util.TableInfo$ForeignKey$$ExternalSyntheticOutline0;

public final class TrackingEntry implements TrackerUrl {
    public final TrackingEvent2 eventType;
    public final String url;
    public final String label;

    public TrackingEntry(TrackingEvent2 eventType, String str, String str2) {
        this.eventType = eventType;
        this.url = str;
        this.label = str2;
    }

    /**
     * Returns the label, which may be null; the event type is returned by getLabel below.
     */
    @Override
    public final String getEventType() {
        return this.label;
    }

    @Override
    public final TrackingEvent2 getLabel() {
        return this.eventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TrackingEntry.class == obj.getClass()) {
            TrackingEntry trackingEntry = (TrackingEntry) obj;
            // The event type is compared by identity, the URL with equals, which needs a non-null
            // url, and the label with a null-safe check.
            if (this.eventType != trackingEntry.eventType) {
                return false;
            }
            if (!this.url.equals(trackingEntry.url)) {
                return false;
            }
            String str = this.label;
            String str2 = trackingEntry.label;
            if (str != null) {
                return str.equals(str2);
            }
            return str2 == null;
        }
        return false;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the event type, the URL and the label, with a null label contributing
        // 0.
        int m = TableInfo$ForeignKey$$ExternalSyntheticOutline0.m(this.url, this.eventType.hashCode() * 31, 31);
        String str = this.label;
        return m + (str != null ? str.hashCode() : 0);
    }
}
