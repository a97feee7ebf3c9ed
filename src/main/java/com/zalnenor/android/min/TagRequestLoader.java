/*
 * Specializes NativeAdController only in how a click is reported. The plugin layer's listener is
 * told the click URL first. Then a ClickthroughEvent carrying the playback position and duration
 * goes to the event consumer.
 */
package com.zalnenor.android.min;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenor.android.core.ServiceRegistry;
import com.zalnenor.android.core.c$$ExternalSyntheticLambda27;
import com.zalnenor.android.core.c$$ExternalSyntheticLambda28;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

/**
 * {@link NativeAdController} that reports clicks as {@link ClickthroughEvent}s.
 */
public final class TagRequestLoader extends NativeAdController {

    public TagRequestLoader(@NonNull c$$ExternalSyntheticLambda27 adapterFactory,
                     @NonNull AdStateHolder sessionHolder,
                     @NonNull DefaultHolder webViewClientFactory,
                     @NonNull DefaultSettingsHolder viewablenessGeometryProvider,
                     @NonNull c$$ExternalSyntheticLambda28 userActionCounterFactory,
                     @NonNull Callback2 errorEventConsumer,
                     @NonNull w6$$ExternalSyntheticLambda1 ioTaskFactory,
                     @NonNull PlayerController playerController,
                     @NonNull ValueMapper clientFactory,
                     @Nullable String adUnitId) {
        // All ten arguments reach NativeAdController unchanged and in the same order.
        super(adapterFactory,
                sessionHolder,
                webViewClientFactory,
                viewablenessGeometryProvider,
                userActionCounterFactory,
                errorEventConsumer,
                ioTaskFactory,
                playerController,
                clientFactory,
                adUnitId);
    }

    @Override
    public final void reportClick(@NonNull String clickTrackingUrl,
                               @NonNull AdMetadata adMetadata,
                               @NonNull Tags$GetNativeTagResponse nativeTagResponse) {
        // report to plugin layer
        ServiceRegistry.getInstance().listener.onOpened(clickTrackingUrl);

        // map is given a snapshot with position 0 and duration 0. Whatever it returns is cast to
        // ProgressSnapshot, so it must be of that type.
        final ProgressTracking.ProgressSnapshot progressSnapshot =
                (ProgressTracking.ProgressSnapshot) viewportStore.map(
                        new ProgressTracking.ProgressSnapshot(0, 0));

        // requestId, state.clickSource and eventConsumer are not declared in this class, so they
        // come from NativeAdController.
        final ClickthroughEvent clickEvent = new ClickthroughEvent(clickTrackingUrl,
                requestId,
                nativeTagResponse,
                adMetadata,
                state.clickSource,
                progressSnapshot.position,
                progressSnapshot.duration);
        eventConsumer.accept(clickEvent);
    }

}
