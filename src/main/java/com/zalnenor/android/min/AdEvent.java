/*
 * Reports that verification was not executed for an ad. It passes on only the targeting group's
 * tracking URLs for the verificationNotExecuted event. When populated, it marks the native event
 * with ErrorReasonVerificationFailed on top of the base fields.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.ArrayList;
import java.util.Collection;

public final class AdEvent extends ReportedEvent {
    /**
     * Keeps only entries whose getEvent() is verificationNotExecuted; each item is cast to
     * TrackingUrl, so any other element type throws ClassCastException, and an empty collection
     * yields an empty list.
     */
    private static ArrayList filterVerification(Collection collection) {
        TrackingEvent2 verificationNotExecuted = TrackingEvent2.verificationNotExecuted;
        Stream2 stream = Stream2.of((Collection) collection);
        ArrayList arrayList = new ArrayList();
        for (Object item : stream.items) {
            Object candidate = item;
            if (((TrackingUrl) candidate).getEvent() == verificationNotExecuted) {
                arrayList.add(candidate);
            }
        }
        return arrayList;
    }

    @Override // com.zalnenor.android.min.ReportedEvent
    public final void populate(Models$NativeEvent.NativeEventBuilder nativeEventBuilder) {
        super.populate(nativeEventBuilder);
        ErrorReason errorReason = ErrorReason.ErrorReasonVerificationFailed;
        // The protobuf-lite builder requires copyOnWrite before writing through instance, so the
        // set does not alter a message already built from this builder.
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setErrorReason(errorReason);
    }

    public AdEvent(String placementId, String impressionId, Tags$GetNativeTagResponse nativeTag,
                   TargetingGroup targetingGroup, int index) {
        super(placementId, nativeTag, TrackingEvent2.verificationNotExecuted, filterVerification(targetingGroup.labels), null, 0L, 0L, impressionId);
        this.index = index;
    }

    public final int index;
}
