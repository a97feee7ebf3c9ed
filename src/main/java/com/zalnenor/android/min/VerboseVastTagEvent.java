/*
 * Reports a failed VAST tag load as an error event. It reuses the base error-event fields, then
 * sets the event name to a fixed verbose string. When known, it also records the VAST tag URL the
 * failure came from.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

/**
 * Error event of kind "verbose_vast_tag_failed" that carries the original VAST tag URL.
 */
public final class VerboseVastTagEvent extends ErrorNativeEvent {
    public final String vastTagUrl;

    public VerboseVastTagEvent(String placementId,
                        String clientRequestCycleId,
                        Tags$GetNativeTagResponse tag,
                        VastException vastException,
                        ErrorReason reason,
                        String vastTagUrl) {
        super(placementId, clientRequestCycleId, tag, null, vastException, reason);
        this.vastTagUrl = vastTagUrl;
    }

    @Override
    public final void fillEvent(Models$NativeEvent.NativeEventBuilder evt) {
        super.fillEvent(evt);

        evt.setKlass("verbose_vast_tag_failed");
        // A null URL leaves the original-URL field unset instead of passing null to the builder.
        if (vastTagUrl != null) {
            evt.setOriginalUrl(vastTagUrl);
        }
    }

    @Override
    public final Collection<String> getTrackingUrls() {
        // This event sends no tracking pings.
        return Collections.emptyList();
    }
}
