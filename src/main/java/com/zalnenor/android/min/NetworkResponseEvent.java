/*
 * Native event that tags itself with klass "network_response" and adds no extra keys; its base
 * class fills everything else.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class NetworkResponseEvent extends BaseNativeEvent {
    public NetworkResponseEvent(String str, String str2, Tags$GetNativeTagResponse response) {
        super(str, str2, response, null, 0, 0);
    }

    @Override
    public final void addEventFields(Models$NativeEvent.NativeEventBuilder nativeEventBuilder) {
        // Base fields are added first, so the klass set after them wins if the base also sets one.
        super.addEventFields(nativeEventBuilder);
        nativeEventBuilder.setKlass2("network_response");
    }

    @Override
    public final Collection<String> getExtraKeys() {
        return Collections.emptyList();
    }
}
