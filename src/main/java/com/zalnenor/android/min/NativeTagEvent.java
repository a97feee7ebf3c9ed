/*
 * Adapts a CustomEvent into a NativeEventSource. fillNativeEvent writes a "custom" event carrying
 * the event's label, plus placement and tag fields when they are present. The remaining getters
 * report no creative, title, event type, headers or URI, and empty tracker lists. The event is
 * exposed with a creation time fixed at construction, a constant 900-second TTL and a retry count
 * of zero.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.CustomEvent;
import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class NativeTagEvent implements NativeEventSource {
	public final String placementId;
	public final CustomEvent event;
	public final Tags$GetNativeTagResponse tagResponse;
	public final long createdAt;
	public final AdContext2 adContext;

	public NativeTagEvent(final CustomEvent event, final String placementId, final Tags$GetNativeTagResponse tagResponse, final AdContext2 adContext) {
		this.event = event;
		this.placementId = placementId;
		this.tagResponse = tagResponse;
		this.adContext = adContext;
		// Captured once, so getCreatedAt returns the same value on every call.
		this.createdAt = System.currentTimeMillis();
	}

	@Override
	public final void fillNativeEvent(final Models$NativeEvent.NativeEventBuilder builder) {
		builder.setKlass2("custom");
		builder.setCustomLabel(event.getLabel());
		// A null placement id leaves that builder field untouched.
		if (placementId != null) {
			builder.setPlacementId(placementId);
		}
		// Without a tag response, none of the ad type, tag id, request id, placement group or
		// sampling fields are set.
		if (tagResponse != null) {
			builder.setAdType(tagResponse.getTag().getAdType());
			builder.setTagId(tagResponse.getTag().getId());
			builder.setTagRequestId(tagResponse.getTagRequestId());
			builder.setPlacementGroupId(tagResponse.getPlacementGroupId());
			builder.setReportingShouldSample(tagResponse.getReportingShouldSample());
		}
	}

	@Override
	public final String getPlacementId() {
		return placementId;
	}

	@Override
	public final String getCreativeId() {
		return null;
	}

	@Override
	public final String getAdTitle() {
		return null;
	}

	@Override
	public final Tags$GetNativeTagResponse getTagResponse() {
		return tagResponse;
	}

	@Override
	public final Collection<CompanionAd> getTrackers() {
		return Collections.emptyList();
	}

	@Override
	public final TrackingEvent2 getEventType() {
		return null;
	}

	@Override
	public final PlacementContext getPlacementContext() {
		// Falls back to PlacementContextUnknown when no tag response was supplied.
		if (tagResponse == null) {
			return PlacementContext.PlacementContextUnknown;
		}
		return tagResponse.getTrackingConfig().getPlacementContext();
	}

	@Override
	public final MacroEncoding getMacroEncoding() {
		// ENCODE is the default when there is no tag; otherwise the tag config's unknown-macro
		// setting picks the encoding.
		if (tagResponse == null) {
			return MacroEncoding.ENCODE;
		}
		return MacroEncoding.fromUnknownMacros(tagResponse.getTag().getConfig().getUnknownMacros());
	}

	@Override
	public final int getRetryCount() {
		return 0;
	}

	@Override
	public final long getCreatedAt() {
		return createdAt;
	}

	@Override
	public final int getTtlSeconds() {
		// 15 * 60 = 900 seconds.
		return 15 * 60;
	}

	@Override
	public final Map<String, String> getHeaders() {
		return null;
	}

	@Override
	public final URI getUri() {
		// Returns null; with empty trackers and tracker URLs, the event's data is only what
		// fillNativeEvent writes.
		return null;
	}

	@Override
	public final Collection<String> getTrackerUrls() {
		return Collections.emptyList();
	}


	@Override
	public final AdContext2 getAdContext() {
		return adContext;
	}

}
