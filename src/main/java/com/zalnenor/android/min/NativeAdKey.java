/*
 * Immutable record of one native ad: its ids, tag response, trackers, view state and ad config,
 * read through AdInfo getters. Field-wise equals and hashCode let it serve as a map or set key.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

public final class NativeAdKey implements AdInfo {

	public final String adId;
	public final String placementId;
	public final Tags$GetNativeTagResponse tagResponse;
	public final AdMetadata eventTrackers;
	public final ViewabilityKey viewState;
	public final AdContext2 adContext;

	public NativeAdKey(final String adId, final String placementId, final Tags$GetNativeTagResponse tagResponse, final AdMetadata eventTrackers, final ViewabilityKey viewState, final AdContext2 adContext) {
		this.adId = adId;
		this.placementId = placementId;
		this.tagResponse = tagResponse;
		this.eventTrackers = eventTrackers;
		this.viewState = viewState;
		this.adContext = adContext;
	}

	@Override
	public final AdContext2 getAdConfig() {
		return adContext;
	}

	@Override
	public final String getAdId() {
		// getAdId returns the placementId field, and getSessionId below returns the adId field.
		return placementId;
	}

	@Override
	public final String getSessionId() {
		return adId;
	}

	@Override
	public final Tags$GetNativeTagResponse getNativeTag() {
		return tagResponse;
	}

	@Override
	public final AdMetadata getAdData() {
		return eventTrackers;
	}

	@Override
	public final ViewabilityKey getAdSettings() {
		return viewState;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || NativeAdKey.class != o.getClass()) {
			return false;
		}
		final NativeAdKey that = (NativeAdKey) o;
		// adId is compared without a null check, so it must be non-null; every other field is
		// compared null-safely.
		if (!adId.equals(that.adId)) {
			return false;
		}
		if (placementId != null ? !placementId.equals(that.placementId) : that.placementId != null) {
			return false;
		}
		if (tagResponse != null ? !tagResponse.equals(that.tagResponse) : that.tagResponse != null) {
			return false;
		}
		if (eventTrackers != null ? !eventTrackers.equals(that.eventTrackers) : that.eventTrackers != null) {
			return false;
		}
		if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
			return false;
		}
		return adContext != null ? adContext.equals(that.adContext) : that.adContext == null;
	}

	@Override
	public final int hashCode() {
		// Uses the same six fields as equals, with 31 as the multiplier and 0 for each null field,
		// so equal keys hash alike; with only adId set the result is adId.hashCode() times 31 to
		// the fifth, wrapping on int overflow.
		int result = adId.hashCode();
		result = 31 * result + (placementId != null ? placementId.hashCode() : 0);
		result = 31 * result + (tagResponse != null ? tagResponse.hashCode() : 0);
		result = 31 * result + (eventTrackers != null ? eventTrackers.hashCode() : 0);
		result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
		result = 31 * result + (adContext != null ? adContext.hashCode() : 0);
		return result;
	}
}
