/*
 * Native event telling the server whether the ad is on screen. It fills the base fields, tags the
 * event with the visibility_update class and sets the visible flag. It reports no tracking urls.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

/**
 * Event notifying the server about visibility changes
 */
public final class VisibilityNativeEvent extends BaseNativeEvent {

    public final boolean visible;

    public VisibilityNativeEvent(String placement, String requestId, Tags$GetNativeTagResponse response,
                          AdAsset asset, int position, int duration, boolean visible) {
        super(placement, requestId, response, asset, position, duration);
        this.visible = visible;
    }

    @Override
    public final void fillEvent(Models$NativeEvent.NativeEventBuilder event) {
        super.fillEvent(event);
        event.setKlass2("visibility_update");
        // Writing to the builder's instance directly requires copyOnWrite first, as protobuf-lite
        // builders do before any setter.
        event.copyOnWrite();
        ((Models$NativeEvent) event.instance).setVisible(visible);
    }

    @Override
    public final Collection<String> getTrackingUrls() {
        // visibility updates have no tracking urls
        return Collections.emptyList();
    }

}
