/*
 * Turns a failed bitmap download into a MediaUriException. The exception carries the URI, id,
 * placement, ad info and the creative's error tracking URLs, optionally reports it, and then hands
 * it to onError.
 */
package com.zalnenor.android.min

import java.net.URI
import java.util.Collections

class BitmapAdControllerLambda6(
	private val v: BitmapAdController,
	private val error: Exception?,
	private val uri: URI,
	private val onError: ValueConsumer<MediaUriException>
) : Runnable {
	@Suppress("UNCHECKED_CAST")
	override fun run() {
		Tracer.getInstance()
		val uriString = uri.toString()
		val idSupplier = v.idSupplier
		val id = idSupplier.get() as String?
		val placementId = v.placementId
		val adContext = v.adContext
		val adInfo = adContext.adInfo
		// Error URLs stay an empty list when the creative has no error tracking entries.
		val trackingUrls = adContext.creative.trackingUrls[TrackingEvent2.error] as List<TrackingUrl>?
		var errorUrls: List<String?> = Collections.emptyList()
		if (trackingUrls != null) {
			val items = ListWrapper.of(trackingUrls).items as List<TrackingUrl>
			val urls = ArrayList<String?>(items.size)
			errorUrls = urls
			for (trackingUrl in items) {
				urls.add(trackingUrl.url)
			}
		}
		val e = MediaUriException(error, uriString, id, placementId, adInfo, errorUrls)

		// Sampled ads also queue a verbose failure report with the media-playback-failed reason
		// before the caller is notified.
		if (adContext.adInfo.reportingShouldSample) {
			val verboseVastAssetFailure = VerboseVastAssetFailure(idSupplier.get() as String?, v.placementId, adContext.adInfo, v.adAsset, e, ErrorReason.ErrorReasonMediaPlaybackFailed)
			v.requestQueue.accept(verboseVastAssetFailure)
		}
		onError.accept(e)
	}
}
