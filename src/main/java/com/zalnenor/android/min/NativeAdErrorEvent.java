/*
 * Error event for a native ad that can be built with or without a tag response. The first
 * constructor takes the error details directly, and the second unpacks them from a
 * NativeAdException. As in BaseNativeEvent, construction records a timestamp and takes the
 * click-through URL, companions and ad context from the AssetCache entry for the client request
 * cycle id. Getters that would read the tag response fall back to defaults when it is null.
 * fillEvent writes the error class and the recorded error, then only the optional fields that are
 * present.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class NativeAdErrorEvent implements NativeEventSource {
    /**
     * May be null; getMediaUri then returns null and fillEvent skips the media file type.
     */
    public final AdAsset mediaFile;
    public final String clickThroughUrl;
    public final Collection<CompanionAd> companions;
    public final AdContext2 adContext;

    @Override
    public final void fillEvent(Models$NativeEvent.NativeEventBuilder nativeEventBuilder) {
        // The class name comes from the error tracking event, and recordError adds the throwable
        // and reason before the optional fields are written.
        nativeEventBuilder.setKlass2(EventErrors.toEventName(TrackingEvent2.error));
        EventErrors.recordError(nativeEventBuilder, this.error, this.errorReason);
        String str = this.placementId;
        if (str != null) {
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setPlacementId(str);
        }
        // All tag-derived fields are written together or not at all, depending only on whether a
        // tag response was given.
        Tags$GetNativeTagResponse tags$GetNativeTagResponse = this.tagResponse;
        if (tags$GetNativeTagResponse != null) {
            String id = tags$GetNativeTagResponse.getTag().getId();
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setTagId(id);
            String tagRequestId = tags$GetNativeTagResponse.getTagRequestId();
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setTagRequestId(tagRequestId);
            String placementGroupId = tags$GetNativeTagResponse.getPlacementGroupId();
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setPlacementGroupId(placementGroupId);
            AdType2 adType = tags$GetNativeTagResponse.getTag().getAdType();
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setAdType(adType);
            boolean reportingShouldSample = tags$GetNativeTagResponse.getReportingShouldSample();
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setReportingShouldSample(reportingShouldSample);
        }
        AdAsset adAsset = this.mediaFile;
        if (adAsset != null) {
            String mediaFileType = adAsset.getMediaFileType();
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setMediaFileType(mediaFileType);
        }
        String str2 = this.clientRequestCycleId;
        if (str2 != null) {
            nativeEventBuilder.copyOnWrite();
            ((Models$NativeEvent) nativeEventBuilder.instance).setClientRequestCycleId(str2);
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
    public final TrackingEvent2 getEventType() {
        return TrackingEvent2.error;
    }

    /**
     * Without a tag response the encoding defaults to ENCODE; otherwise the tag config's
     * unknown-macros setting decides it.
     */
    @Override
    public final MacroEncoding getMacroMode() {
        Tags$GetNativeTagResponse tags$GetNativeTagResponse = this.tagResponse;
        if (tags$GetNativeTagResponse == null) {
            return MacroEncoding.ENCODE;
        }
        return MacroEncoding.fromValue(tags$GetNativeTagResponse.getTag().getConfig().getUnknownMacros());
    }

    @Override
    public final int getSequence() {
        return this.sequence;
    }

    @Override
    public final int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Returns null, not an empty map, when there is no tag response, so callers must handle null.
     */
    @Override
    public final Map<String, String> getHeaderOverrides() {
        Tags$GetNativeTagResponse tags$GetNativeTagResponse = this.tagResponse;
        if (tags$GetNativeTagResponse == null) {
            return null;
        }
        return tags$GetNativeTagResponse.getTag().getConfig().getHeaderOverridesMap();
    }

    @Override
    public final URI getMediaUri() {
        AdAsset adAsset = this.mediaFile;
        return adAsset == null ? null : adAsset.getUri();
    }

    @Override
    public final String getPlacementId() {
        return this.placementId;
    }

    @Override
    public final String getClientRequestCycleId() {
        return this.clientRequestCycleId;
    }

    @Override
    public final Tags$GetNativeTagResponse getTagResponse() {
        return this.tagResponse;
    }

    @Override
    public final Collection<CompanionAd> getCompanions() {
        return this.companions;
    }

    /**
     * Falls back to PlacementContextUnknown without a tag response, as InstallNativeEvent always
     * does.
     */
    @Override
    public final PlacementContext getPlacementContext() {
        Tags$GetNativeTagResponse tags$GetNativeTagResponse = this.tagResponse;
        if (tags$GetNativeTagResponse == null) {
            return PlacementContext.PlacementContextUnknown;
        }
        return tags$GetNativeTagResponse.getTrackingConfig().getPlacementContext();
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns the URLs given to the constructor; through the NativeAdException constructor these
     * are the exception's errorDetails.
     */
    @Override
    public final Collection<String> getTrackingUrls() {
        return this.trackingUrls;
    }

    @Override
    public final AdContext2 getAdContext() {
        return this.adContext;
    }

    @Override
    public final String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    public final Tags$GetNativeTagResponse tagResponse;

    /**
     * The arguments are, in order, reason, throwable, placement id, client request cycle id, tag
     * response (may be null), tracking URLs, error code, media asset (may be null) and sequence.
     * The AssetCache lookup by the cycle id then sets the click-through URL, companions and ad
     * context, or null, empty and null on a miss.
     */
    public NativeAdErrorEvent(ErrorReason errorReason2, Throwable th, String str, String str2, Tags$GetNativeTagResponse tags$GetNativeTagResponse, Collection<String> collection, int i, AdAsset adAsset, int i2) {
        this.errorReason = errorReason2;
        this.error = th;
        this.placementId = str;
        this.clientRequestCycleId = str2;
        this.tagResponse = tags$GetNativeTagResponse;
        this.trackingUrls = collection;
        this.errorCode = i;
        this.mediaFile = adAsset;
        this.sequence = i2;
        AdInfo adInfo = AssetCache.getInstance().get2(str2);
        if (adInfo != null) {
            AdMetadata adData = adInfo.getAdData();
            this.clickThroughUrl = adData != null ? adData.getClickThroughUrl() : null;
            // An entry without ad data gets an empty companion list and no click-through URL, but
            // its ad config is still used.
            this.companions = adData == null ? Collections.emptyList() : adData.getCompanionAds();
            this.adContext = adInfo.getAdConfig();
        } else {
            this.clickThroughUrl = null;
            this.companions = Collections.emptyList();
            this.adContext = null;
        }
        // Taken after the cache lookup, so it records when construction finished.
        this.timestamp = System.currentTimeMillis();
    }

    public final String placementId;
    public final Throwable error;
    public final ErrorReason errorReason;

    /**
     * The exception's sourceId becomes the client request cycle id and its errorDetails the
     * tracking URLs, and the exception itself is kept as the error.
     */
    public NativeAdErrorEvent(NativeAdException nativeAdException, AdAsset adAsset, int i) {
        this(nativeAdException.getErrorReason(), nativeAdException, nativeAdException.placementId, nativeAdException.sourceId, nativeAdException.tagResponse, nativeAdException.errorDetails, nativeAdException.errorCode, adAsset, i);
    }

    public final long timestamp;

    /**
     * Shows the error reason and the placement id; a missing placement id prints as null.
     */
    @Override
    public final String toString() {
        return "e1 " + this.errorReason + ": " + this.placementId;
    }

    public final String clientRequestCycleId;
    public final int errorCode;
    public final Collection<String> trackingUrls;
    public final int sequence;
}
