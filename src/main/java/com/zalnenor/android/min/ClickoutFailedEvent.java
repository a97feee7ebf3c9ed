/*
 * Error event raised when a click-out URL could not be parsed as a URI. It carries the
 * URISyntaxException, no media asset and the Android-specific error reason, and it adds the URL
 * that failed to the event.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URISyntaxException;
import java.util.Collection;
import java.util.Collections;

public final class ClickoutFailedEvent extends ErrorNativeEvent {
    public final String originalUrl;

    public ClickoutFailedEvent(String str, String str2, Tags$GetNativeTagResponse tags$GetNativeTagResponse, URISyntaxException uRISyntaxException, String str3) {
        super(str, str2, tags$GetNativeTagResponse, null, uRISyntaxException, ErrorReason.ErrorReasonAndroidSpecific);
        this.originalUrl = str3;
    }

    @Override
    public final void fillEvent(Models$NativeEvent.NativeEventBuilder nativeEventBuilder) {
        // Calling super first means the class name and original URL written here take precedence
        // over anything super set.
        super.fillEvent(nativeEventBuilder);
        nativeEventBuilder.setKlass2("verbose_vast_clickout_failed");
        nativeEventBuilder.setOriginalUrl2(this.originalUrl);
    }

    @Override
    public final Collection<String> getTrackingUrls() {
        return Collections.emptyList();
    }
}
