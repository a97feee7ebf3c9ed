/*
 * Event source for an app install or update that is tied to no ad. Apart from the kind, an
 * optional ad context and a creation timestamp it holds nothing, so the ad-related getters return
 * null, empty collections or fixed defaults. fillEvent writes only the event class name and, when
 * an ad context is present, its consent string and GDPR flag.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class InstallNativeEvent implements NativeEventSource {
    /**
     * INSTALL gives the class name install; any other kind, null included, gives install_update.
     */
    public final InstallKind kind;
    public final AdContext2 adContext;

    public enum InstallKind {
        INSTALL,
        UPDATE
    }

    @Override
    public final AdContext2 getAdContext() {
        return this.adContext;
    }

    @Override
    public final PlacementContext getPlacementContext() {
        return PlacementContext.PlacementContextUnknown;
    }

    @Override
    public final TrackingEvent2 getEventType() {
        return null;
    }

    @Override
    public final Map<String, String> getHeaderOverrides() {
        return null;
    }

    @Override
    public final URI getMediaUri() {
        return null;
    }

    @Override
    public final int getSequence() {
        return 0;
    }

    @Override
    public final Collection<String> getTrackingUrls() {
        return Collections.emptyList();
    }

    @Override
    public final Collection<CompanionAd> getCompanions() {
        return Collections.emptyList();
    }

    /**
     * ENCODE is also the default NativeAdErrorEvent uses when it has no tag response.
     */
    @Override
    public final MacroEncoding getMacroMode() {
        return MacroEncoding.ENCODE;
    }

    public final long timestamp;

    @Override
    public final void fillEvent(Models$NativeEvent.NativeEventBuilder nativeEventBuilder) {
        InstallKind installKind = InstallKind.INSTALL;
        String str = "install";
        String str2 = this.kind == installKind ? str : "install_update";
        nativeEventBuilder.setKlass2(str2);
        AdContext2 adContext2 = this.adContext;
        if (adContext2 != null) {
            String consentIabtcf = adContext2.getConsentIabtcf();
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setConsentIabtcf(consentIabtcf);
            boolean gdpr = adContext2.isGdpr();
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setGdpr(gdpr);
        }
    }

    @Override
    public final String getClickThroughUrl() {
        return null;
    }

    @Override
    public final String getClientRequestCycleId() {
        return null;
    }

    @Override
    public final String getPlacementId() {
        return null;
    }

    @Override
    public final Tags$GetNativeTagResponse getTagResponse() {
        return null;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int getErrorCode() {
        // Fixed at 900, the same value BaseNativeEvent reports.
        return 900;
    }

    /**
     * adContext2 may be null, and the timestamp is taken here, at construction.
     */
    public InstallNativeEvent(InstallKind installKind, AdContext2 adContext2) {
        this.kind = installKind;
        this.adContext = adContext2;
        this.timestamp = System.currentTimeMillis();
    }
}
