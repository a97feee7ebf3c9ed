/*
 * Mutable holder that event() copies into a TrackingEvent after the block runs.
 */
package de.tv.android.tracking

class TrackingEventBuilder(val action: String) {
    var label: String? = null
    var params: Map<String, String>? = null
}
