/*
 * Immutable event record; createdAt holds epoch milliseconds when built through event().
 */
package de.tv.android.tracking

data class TrackingEvent(val action: String, val createdAt: Long, val label: String?, val params: Map<String, String>?)
