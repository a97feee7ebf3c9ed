/*
 * Value holder pairing a tracking event's resource id with an optional map of string parameters.
 */
package de.cyreno.android.common.tracking.events;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple tracking event
 */
public final class ActionEvent {
	public final Map<String, String> params;
	public final int                 resourceId;

	public ActionEvent(final int resourceId) {
		// Events built without parameters carry null here, not an empty map.
		this.params = null;
		this.resourceId = resourceId;
	}

	public ActionEvent(final HashMap<String, String> params, final int resourceId) {
		this.params = params;
		this.resourceId = resourceId;
	}
}
