/*
 * Wraps the OMID ad and media callbacks so that each playback milestone is also reported as a
 * VastEventMessage to the event consumer, tagged with the session id, placement and tag response.
 * Most overrides dispatch first and then call the superclass. Pause, resume, volume change and
 * click instead call mediaEvents directly after dispatching. The version sent is 1 for loaded and
 * impression and 2 for every other event.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;
import com.iab.omid.library.feedad.adsession.AdEvents;
import com.iab.omid.library.feedad.adsession.media.InteractionType;
import com.iab.omid.library.feedad.adsession.media.MediaEvents;
import com.iab.omid.library.feedad.adsession.media.VastProperties;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewabilityEventTracker extends AbstractViewabilityTracker {

	public final Callback2<NativeEventSource> eventConsumer;
	/**
	 * A supplier rather than a fixed string, so each message reads the session id current at
	 * dispatch time.
	 */
	public final Supplier2<String> sessionIdProvider;
	public final String placementId;
	public final Tags$GetNativeTagResponse tagResponse;

	public ViewabilityEventTracker(
		final AdEvents adEvents,
		final MediaEvents mediaEvents,
		final Supplier2<String> sessionIdProvider,
		final String placementId,
		final Tags$GetNativeTagResponse tagResponse,
		final Callback2<NativeEventSource> eventConsumer) {

		super(adEvents, mediaEvents);
		this.sessionIdProvider = sessionIdProvider;
		this.placementId = placementId;
		this.tagResponse = tagResponse;
		this.eventConsumer = eventConsumer;
	}

	/**
	 * Builds one message per call and hands it to the consumer synchronously; parameters are null
	 * for events without extra properties.
	 */
	public final void dispatch(final int version, final TrackingEvent2 eventType, final JSONObject parameters) {
		final VastEventMessage message = new VastEventMessage(sessionIdProvider.get(), placementId, tagResponse, version, eventType, parameters);
		eventConsumer.accept(message);
	}

	@Override
	public final void onLoaded(final VastProperties vastProperties) {
		final JSONObject properties = new JSONObject();
		try {
			// skipOffset is written only when present, as a float.
			if (vastProperties.getSkipOffset() != null) {
				properties.put("skipOffset", vastProperties.getSkipOffset().floatValue());
			}
			properties.put("position", vastProperties.getPosition().toString());
			// autoPlay is encoded as 1 or 0 rather than as a JSON boolean.
			properties.put("autoPlay", vastProperties.isAutoPlay() ? 1 : 0);
		} catch (final JSONException ignored) {
		}
		// The message is dispatched before super.onLoaded is called.
		dispatch(1, TrackingEvent2.loaded, properties);
		super.onLoaded(vastProperties);
	}

	@Override
	public final void onImpression() {
		dispatch(1, TrackingEvent2.impression, null);
		super.onImpression();
	}

	@Override
	public final void onFirstQuartile() {
		dispatch(2, TrackingEvent2.firstQuartile, null);
		super.onFirstQuartile();
	}

	@Override
	public final void onMidpoint() {
		dispatch(2, TrackingEvent2.midpoint, null);
		super.onMidpoint();
	}

	@Override
	public final void onPause() {
		dispatch(2, TrackingEvent2.pause, null);
		// The media event goes straight to mediaEvents instead of through the superclass.
		mediaEvents.pause();
	}

	@Override
	public final void onResume() {
		dispatch(2, TrackingEvent2.resume, null);
		mediaEvents.resume();
	}

	@Override
	public final void onSkip() {
		dispatch(2, TrackingEvent2.skip, null);
		super.onSkip();
	}

	@Override
	public final void onThirdQuartile() {
		dispatch(2, TrackingEvent2.thirdQuartile, null);
		super.onThirdQuartile();
	}

	@Override
	public final void onComplete() {
		dispatch(2, TrackingEvent2.complete, null);
		super.onComplete();
	}

	@Override
	public final void onVolumeChange(final float volume, final boolean muted) {
		final JSONObject properties = new JSONObject();
		try {
			properties.put("volumeChangeTo", volume);
		} catch (final JSONException ignored) {
		}
		// muted picks the type: onVolumeChange(0.0f, true) dispatches mute with volumeChangeTo
		// 0.0, and (0.5f, false) dispatches unmute.
		dispatch(2, muted ? TrackingEvent2.mute : TrackingEvent2.unmute, properties);
		mediaEvents.volumeChange(volume);
	}

	@Override
	public final void onAdClick(final InteractionType interactionType) {
		dispatch(2, TrackingEvent2.click, null);
		// interactionType goes only to mediaEvents; the dispatched click message has no
		// parameters.
		mediaEvents.adUserInteraction(interactionType);
	}

	@Override
	public final void onStart(final float duration, final float mediaPlayerVolume) {
		final JSONObject properties = new JSONObject();
		try {
			// Duration and player volume go into the start message as floats before super.onStart
			// receives them.
			properties.put("duration", duration);
			properties.put("mediaPlayerVolume", mediaPlayerVolume);
		} catch (final JSONException ignored) {
		}
		dispatch(2, TrackingEvent2.start, properties);
		super.onStart(duration, mediaPlayerVolume);
	}


}
