/*
 * Base for native events that report a failure. It passes zero position and duration to
 * BaseNativeEvent, and after the base fields are filled it adds the throwable and its ErrorReason
 * through EventErrors.recordError.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

/**
 * Native event that records an error and its reason.
 */
public abstract class ErrorNativeEvent extends BaseNativeEvent {

    public final ErrorReason payload;
    public final Throwable error;

    public ErrorNativeEvent(String placement, String requestId, Tags$GetNativeTagResponse response, AdAsset asset, Throwable t, ErrorReason reason) {
        super(placement, requestId, response, asset, 0, 0);
        this.error = t;
        this.payload = reason;
    }

    @Override
    public void fillEvent(Models$NativeEvent.NativeEventBuilder builder) {
        super.fillEvent(builder);
        EventErrors.recordError(builder, error, payload);
    }

}
