/*
 * Native event reporting that a VAST asset failed. It writes the class name
 * "verbose_vast_asset_failed" into the event builder, with the asset name as original URL and the
 * asset URI as URL. The second constructor has no AdAsset: it wraps the message in a plain
 * Exception, uses the Android-specific reason, and uses the source URL for both name and URI. No
 * tracking URLs are returned.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class VerboseVastAssetFailure extends ErrorNativeEvent {
	public final String assetName;
	public final String assetUri;

	public VerboseVastAssetFailure(
			String placementId,
			String tagId,
			Tags$GetNativeTagResponse tagResponse,
			AdAsset asset,
			NativeAdException exception,
			ErrorReason reason
	) {
		super(placementId, tagId, tagResponse, asset, exception, reason);
		assetName = asset.getName();
		assetUri = asset.getUri().toString();
	}

	@Override
	public final void populateEvent(Models$NativeEvent.NativeEventBuilder eventBuilder) {
		super.populateEvent(eventBuilder);
		eventBuilder.setKlass2("verbose_vast_asset_failed");
		eventBuilder.setOriginalUrl2(assetName);
		eventBuilder.setUrl2(assetUri);
	}

	@Override
	public final Collection<String> getTrackingUrls() {
		return Collections.emptyList();
	}

	public VerboseVastAssetFailure(
			String placementId,
			String tagId,
			Tags$GetNativeTagResponse tagResponse,
			AssetSource source,
			String message
	) {
		super(placementId, tagId, tagResponse, null, new Exception(message), ErrorReason.ErrorReasonAndroidSpecific);
		assetName = source.url;
		assetUri = assetName;
	}
}
