/*
 * Native event recording a request for a VAST asset. populateEvent adds the class name
 * "verbose_vast_asset_request", the asset name, the asset URI as text, and the given request
 * headers after converting them with HttpHeaders. The asset's name and URI are read once at
 * construction, and the event has no tracking URLs.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URI;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class VerboseVastAssetRequest extends BaseNativeEvent {

	public final String assetName;
	public final URI assetUri;
	public final Map<String, String> headers;

	public VerboseVastAssetRequest(
			String placementId,
			String tagId,
			Tags$GetNativeTagResponse tagResponse,
			Map<String, String> headers,
			AdAsset asset
	) {
		super(placementId, tagId, tagResponse, asset, 0, 0);
		this.headers = headers;
		assetName = asset.getName();
		assetUri = asset.getUri();
	}

	@Override
	public final void populateEvent(Models$NativeEvent.NativeEventBuilder eventBuilder) {
		super.populateEvent(eventBuilder);
		eventBuilder.setKlass2("verbose_vast_asset_request");
		eventBuilder.setOriginalUrl2(assetName);
		eventBuilder.setUrl2(assetUri.toString());
		eventBuilder.putAllHttpHeaders(HttpHeaders.toHttpHeaders(headers));
	}

	@Override
	public final Collection<String> getTrackingUrls() {
		return Collections.emptyList();
	}
}
