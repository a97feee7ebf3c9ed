/*
 * Turns player tracking events into calls on an AbstractViewabilityTracker. dispatchEvent picks
 * the callback from the event's TrackingEvent2 ordinal and reads any extra data at that moment:
 * the ad duration and current volume for start, the volume for volume changes, and VastProperties
 * built from the ad context for loaded. The session, ad context, volume supplier, mapper and
 * tracker are all fixed at construction.
 */
package com.zalnenor.android.min;

import com.iab.omid.library.feedad.adsession.AdSession;
import com.iab.omid.library.feedad.adsession.media.InteractionType;
import com.iab.omid.library.feedad.adsession.media.VastProperties;

public final class VastEventTracker {
    public final AdSession session;
    public final AdContext videoView;
    /**
     * Queried at event time, so the reported volume is the player's current level, not one carried
     * by the event.
     */
    public final ValueSupplier<Float> volume;
    /**
     * Applied only for the loaded event, to turn the ad context into VastProperties.
     */
    public final ValueMapper<AdContext, VastProperties> propertiesConverter;
    public final AbstractViewabilityTracker events;

    public VastEventTracker(AdSession adSession, AdContext adContext, ValueSupplier valueSupplier, bb$$ExternalSyntheticLambda0 valueMapper, AbstractViewabilityTracker abstractViewabilityTracker) {
        this.session = adSession;
        this.videoView = adContext;
        this.volume = valueSupplier;
        this.propertiesConverter = valueMapper;
        this.events = abstractViewabilityTracker;
    }

    /**
     * Dispatch relies on TrackingEvent2 declaration order. Ordinals 10, 22, 35, 16 and 17 map to
     * resume, impression, loaded, skipped and click, and 1 to 8 map to start, quartiles, complete,
     * volume and pause. Reordering the enum changes which callback fires. Events without a type,
     * or with any other ordinal, are dropped.
     */
    public final void dispatchEvent(NativeEventSource nativeEventSource) {
        if (nativeEventSource.getType() != null) {
            int ordinal = nativeEventSource.getType().ordinal();
            // The nested checks test 10, 22, 35, 16 and 17 in turn; only the remaining ordinals
            // reach the switch.
            AbstractViewabilityTracker abstractViewabilityTracker = this.events;
            if (ordinal != 10) {
                if (ordinal != 22) {
                    AdContext adContext = this.videoView;
                    if (ordinal != 35) {
                        if (ordinal != 16) {
                            if (ordinal != 17) {
                                ValueSupplier<Float> valueSupplier = this.volume;
                                switch (ordinal) {
                                    case 1:
                                        // The duration is divided by 1000.0f before reporting, so
                                        // 15000 becomes 15.0f; the supplier's Float is unboxed
                                        // here.
                                        abstractViewabilityTracker.onStart(adContext.adData.getDuration() / 1000.0f, valueSupplier.get().floatValue());
                                        return;
                                    case 2:
                                        abstractViewabilityTracker.onFirstQuartile();
                                        return;
                                    case 3:
                                        abstractViewabilityTracker.onMidpoint();
                                        return;
                                    case 4:
                                        abstractViewabilityTracker.onThirdQuartile();
                                        return;
                                    case 5:
                                        abstractViewabilityTracker.onComplete();
                                        return;
                                    case 6:
                                    // Ordinals 6 and 7 share one call, and the muted flag is true
                                    // only for TrackingEvent2.mute.
                                    case 7:
                                        abstractViewabilityTracker.onVolumeChange(valueSupplier.get().floatValue(), nativeEventSource.getType() == TrackingEvent2.mute);
                                        return;
                                    case 8:
                                        abstractViewabilityTracker.onPause();
                                        return;
                                    default:
                                        return;
                                }
                            }
                            abstractViewabilityTracker.onUserInteraction(InteractionType.CLICK);
                            return;
                        }
                        abstractViewabilityTracker.onSkipped();
                        return;
                    }
                    // The properties are built anew from the ad context each time a loaded event
                    // arrives.
                    abstractViewabilityTracker.onLoaded(this.propertiesConverter.apply(adContext));
                    return;
                }
                abstractViewabilityTracker.onImpression();
                return;
            }
            abstractViewabilityTracker.onResume();
        }
    }
}
