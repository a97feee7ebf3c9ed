/*
 * Base for ad events built from one native tag response. The constructor captures placement, tag
 * and timing data once, then takes the click-through URL, companions and ad context from the
 * AssetCache entry keyed by the client request cycle id. The getters return these values to
 * whatever consumes the NativeEventSource, and fillEvent copies the same data into a NativeEvent
 * protobuf builder. getTrackingUrls is not defined here and is left to subclasses.
 * getHeaderOverrides reads the tag config each time it is called instead of storing it.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public abstract class BaseNativeEvent implements NativeEventSource {
    /**
     * Null when the event has no media asset; getMediaUri then returns null and fillEvent leaves
     * the media file type unset.
     */
    public final AdAsset mediaFile;
    public final String placementGroupId;
    public final PlacementContext placementContext;
    public final String placementId;
    public final int creativeDuration;
    public final String clickThroughUrl;
    /**
     * Comes from the cached AdInfo's ad config; it is null on a cache miss or when the entry has
     * no config, and then the consent and GDPR fields are not written.
     */
    public final AdContext2 adContext;
    public final MacroEncoding macroMode;
    public final String clientRequestCycleId;
    public final Tags$GetNativeTagResponse tagResponse;
    public final int sequence;
    /**
     * Wall-clock milliseconds taken once in the constructor, so it marks when the event object was
     * created, not when getTimestamp is called.
     */
    public final long timestamp;
    public final Collection<CompanionAd> companions;

    /**
     * Returns null here; the method is not final, so a subclass can report its own event type.
     */
    @Override
    public TrackingEvent2 getEventType() {
        return null;
    }

    /**
     * Fixed at 900 and final, so no subclass can report a different code.
     */
    @Override
    public final int getErrorCode() {
        return 900;
    }

    /**
     * Copies the tag's ad type, id, request id and sampling flag, plus this event's duration,
     * placement ids and cycle id. The media type and consent fields are written only when their
     * sources are non-null; otherwise they keep whatever the builder already held.
     */
    @Override
    public void fillEvent(Models$NativeEvent.NativeEventBuilder nativeEventBuilder) {
        AdType2 adType = this.tagResponse.getTag().getAdType();
        // Each direct write to builder.instance comes after copyOnWrite, the protobuf-lite step
        // that makes instance a mutable copy before it is changed; without it, an already built
        // message could be altered.
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setAdType(adType);
        int i = this.creativeDuration;
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setCreativeDuration(i);
        String str = this.placementId;
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setPlacementId(str);
        String str2 = this.placementGroupId;
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setPlacementGroupId(str2);
        String str3 = this.clientRequestCycleId;
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setClientRequestCycleId(str3);
        String id = this.tagResponse.getTag().getId();
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setTagId(id);
        String tagRequestId = this.tagResponse.getTagRequestId();
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setTagRequestId(tagRequestId);
        boolean reportingShouldSample = this.tagResponse.getReportingShouldSample();
        nativeEventBuilder.copyOnWrite();
        ((Models$NativeEvent) nativeEventBuilder.instance).setReportingShouldSample(reportingShouldSample);
        AdAsset adAsset = this.mediaFile;
        if (adAsset != null) {
            String mediaFileType = adAsset.getMediaFileType();
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setMediaFileType(mediaFileType);
        }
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
    public final AdContext2 getAdContext() {
        return this.adContext;
    }

    @Override
    public final PlacementContext getPlacementContext() {
        return this.placementContext;
    }

    @Override
    public final MacroEncoding getMacroMode() {
        return this.macroMode;
    }

    /**
     * Read from the tag config on every call rather than stored, which relies on tagResponse being
     * non-null, as the constructor already requires.
     */
    @Override
    public final Map<String, String> getHeaderOverrides() {
        return this.tagResponse.getTag().getConfig().getHeaderOverridesMap();
    }

    @Override
    public final URI getMediaUri() {
        AdAsset adAsset = this.mediaFile;
        return adAsset == null ? null : adAsset.getUri();
    }

    @Override
    public final Collection<CompanionAd> getCompanions() {
        return this.companions;
    }

    @Override
    public final int getSequence() {
        return this.sequence;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getPlacementId() {
        return this.placementId;
    }

    @Override
    public final String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    @Override
    public final String getClientRequestCycleId() {
        return this.clientRequestCycleId;
    }

    @Override
    public final Tags$GetNativeTagResponse getTagResponse() {
        return this.tagResponse;
    }

    /**
     * The tag response must be non-null because it is dereferenced for the group id, macro mode
     * and placement context. str is the placement id, str2 the client request cycle id, i the
     * sequence and i2 the creative duration.
     */
    public BaseNativeEvent(String str, String str2, Tags$GetNativeTagResponse tags$GetNativeTagResponse, AdAsset adAsset, int i, int i2) {
        AdContext2 adConfig;
        this.placementId = str;
        String str3 = str2;
        this.clientRequestCycleId = str3;
        this.tagResponse = tags$GetNativeTagResponse;
        this.mediaFile = adAsset;
        this.placementGroupId = tags$GetNativeTagResponse.getPlacementGroupId();
        this.sequence = i;
        this.creativeDuration = i2;
        // fromValue maps the tag config's unknown-macros setting to a MacroEncoding.
        this.macroMode = MacroEncoding.fromValue(tags$GetNativeTagResponse.getTag().getConfig().getUnknownMacros());
        this.placementContext = tags$GetNativeTagResponse.getTrackingConfig().getPlacementContext();
        this.timestamp = System.currentTimeMillis();
        // Looks up the AdInfo cached for this cycle id. A miss leaves the click-through URL and ad
        // context null and companions empty. An entry without ad data does the same for the URL
        // and companions but still supplies its config.
        AdInfo adInfo = AssetCache.getInstance().get2(str3);
        if (adInfo != null) {
            AdMetadata adData = adInfo.getAdData();
            this.clickThroughUrl = adData != null ? adData.getClickThroughUrl() : null;
            this.companions = adData == null ? Collections.emptyList() : adData.getCompanionAds();
            adConfig = adInfo.getAdConfig();
        } else {
            this.clickThroughUrl = null;
            this.companions = Collections.emptyList();
            adConfig = null;
        }
        this.adContext = adConfig;
    }
}
