/*
 * Plays an image creative as an ad. load downloads the media URI as a bitmap on AsyncTask's thread
 * pool, and the result is posted through the issued token to BitmapAdControllerLambda5 on success
 * or to BitmapAdControllerLambda6 on failure. The success path stores the bitmap and the creative
 * duration, registers containerListener to draw the image into the attached container, and creates
 * progressTimer. Pause, resume, stop and the position queries all go through progressTimer, so
 * they need a successful load first; before that, the lateinit access throws.
 */
package com.zalnenor.android.min

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask

class BitmapAdController(
	context: Context,
	adAsset: AdAsset,
	adContext: AdContext,
	containers: WeakValueHolder<AdContainer>,
	loadingStateConsumer: ValueConsumer<Boolean>,
	playbackStateConsumer: ValueConsumer<Boolean>,
	nativeEventConsumer: ValueConsumer<NativeEventSource?>,
	requestQueue: RequestQueue,
	idSupplier: ValueSupplier<String?>,
	showCallback: Runnable,
	placementId: String
) : AdControllerBase(context, adContext, adAsset, idSupplier, placementId, loadingStateConsumer, playbackStateConsumer, nativeEventConsumer) {
	var bitmap: Bitmap? = null
	/**
	 * Set only after a successful load, so release before then passes null to removeListener.
	 */
	var containerListener: ValueConsumer<AdContainer?>? = null
	lateinit var progressTimer: ProgressTimer

	@JvmField
	var duration: Long = 0
	val containerObservable: Observable2<AdContainer> = containers
	val requestQueue: ValueConsumer<ReportingEvent> = requestQueue
	val showCallback: Runnable = showCallback

	/**
	 * Puts the image above the container's other views and forces the volume control hidden.
	 */
	override fun onContainerAttached(container: AdContainer) {
		container.imageView.bringToFront()
		container.setForceHideVolumeControl(true)
	}

	override fun onAudioState(audioState: AudioController.AudioState) {
	}

	override fun onBind(surface: SurfaceInfo) {
	}

	override fun pause() {
		progressTimer.paused = true
	}

	override fun resume() {
		progressTimer.start()
	}

	/**
	 * Draws the bitmap into the current container again through BitmapAdControllerLambda4 case 0.
	 * It then clears the timer's paused flag and runs showCallback.
	 */
	override fun stop() {
		val container = containerObservable.value
		Utils2.runOn(ValueConsumer<AdContainer> { target ->
			Utils2.runOn(BitmapAdControllerLambda4(0, this, target), bitmap)
		}, container)
		progressTimer.paused = false
		showCallback.run()
	}

	override fun release() {
		containerObservable.removeListener(containerListener)
	}

	override fun getCurrentPosition(): Int {
		return progressTimer.currentState().position
	}

	override fun getDuration(): Int {
		return progressTimer.currentState().duration
	}

	override fun load(token: TokenIssuer.IssuedToken, onLoaded: Runnable, onError: ValueConsumer<MediaUriException>) {
		val mediaUri = adAsset.mediaUri
		val headerOverrides = adContext.adInfo.tag.config.headerOverridesMap

		// Only sampled ads queue the verbose asset-request report.
		if (adContext.adInfo.reportingShouldSample) {
			val verboseVastAssetRequest = VerboseVastAssetRequest(idSupplier.get(), placementId, adContext.adInfo, headerOverrides, adAsset)
			requestQueue.accept(verboseVastAssetRequest)
		}

		Tracer.getInstance()
		// Both callbacks post through the token instead of running on the download thread.
		val backgroundTask = BitmapDownloadTask({ loaded ->
			token.post(BitmapAdControllerLambda5(this, loaded as Bitmap?, onLoaded))
		}, { error ->
			token.post(BitmapAdControllerLambda6(this, error as Exception?, mediaUri, onError))
		}, headerOverrides)
		backgroundTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mediaUri)
	}
}
