/*
 * Runs one of two callback behaviours chosen by the id given at construction, using the target
 * object as context. Id 0 copies a Location into a native event builder. Any other id turns a
 * custom event into a CustomEventSource and sends it through a FeedAdService's dispatcher.
 */
package com.zalnenor.android.min;

import android.location.Location;

import com.zalnenor.android.CustomEvent;
import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.core.ServiceRegistry;
import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final class NativeEventTaskCallback implements Callback {
    public final int classId;
    public final Object target;

    public NativeEventTaskCallback(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                // For id 0 the target is the event builder and the argument a non-null Location,
                // whose accuracy, latitude and longitude are copied.
                Models$NativeEvent.NativeEventBuilder builder = (Models$NativeEvent.NativeEventBuilder) obj2;
                Location location = (Location) obj;
                builder.setGeolocationAccuracy((double) location.getAccuracy());
                builder.setGeolocationLatitude(location.getLatitude());
                builder.setGeolocationLongitude(location.getLongitude());
                return;
            }
            default: {
                FeedAdService service = (FeedAdService) obj2;
                CustomEvent event = (CustomEvent) obj;
                // Nothing is dispatched when the runtime mode is 1.
                if (ServiceRegistry.getInstance().runtimeState.getMode() != 1) {
                    CustomEventSource source;
                    // Without a current ad, the source carries no session id and no tag response.
                    if (service.currentAd == null) {
                        source = new CustomEventSource(event, null, null, ServiceRegistry.getInstance().runtimeState.getInfo());
                    } else {
                        AdContext adContext = service.currentAd.adContext;
                        // The tag response is null when the current ad has no ad context.
                        Tags$GetNativeTagResponse response = adContext == null ? null : adContext.getNativeTag();
                        source = new CustomEventSource(event, service.currentAd.sessionSource.get(), response, ServiceRegistry.getInstance().runtimeState.getInfo());
                    }
                    service.eventDispatcher.accept(source, null);
                }
                return;
            }
        }
    }
}
