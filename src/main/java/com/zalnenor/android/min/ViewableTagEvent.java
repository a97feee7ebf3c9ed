/*
 * Reports whether a native ad was viewable. It fills the base event fields, then replaces the
 * event class with the name for viewable or notViewable, and supplies the tracking URLs registered
 * under that same event type.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ViewableTagEvent extends BaseNativeEvent {
	public final boolean viewable;
	public final AdMetadata eventTrackers;

	public ViewableTagEvent(final boolean viewable, final String sessionId, final String placementId, final Tags$GetNativeTagResponse tagResponse, final AdMetadata eventTrackers, final AdAsset adAsset, final int width, final int height) {
		super(placementId, sessionId, tagResponse, adAsset, width, height);
		this.viewable = viewable;
		this.eventTrackers = eventTrackers;
	}

	@Override
	public final void fillNativeEvent(final Models$NativeEvent.NativeEventBuilder builder) {
		super.fillNativeEvent(builder);
		// Runs after super, so this class name replaces the one the base wrote.
		builder.setKlass2(EventErrors.toEventName(getEventType()));
	}

	@Override
	public final TrackingEvent2 getEventType() {
		return viewable ? TrackingEvent2.viewable : TrackingEvent2.notViewable;
	}

	@Override
	public final Collection<String> getTrackerUrls() {
		// A missing entry for this event type becomes an empty list, so the result is empty rather
		// than null.
		final List<TrackingUrl> trackingUrls = eventTrackers.getTrackingEvents().get(getEventType());
		return Stream2.of(trackingUrls == null ? Collections.<TrackingUrl>emptyList() : trackingUrls).map(item -> item.url).items;
	}

	@Override
	public final String toString() {
		// For example, a viewable event for placement "p1" prints "va: [visible: true] p1".
		return String.format(Locale.ENGLISH, "%s: [visible: %s] %s", "va", String.valueOf(viewable), placementId);
	}
}
