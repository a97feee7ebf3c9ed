/*
 * Push data fields: only eventType must be present, and the others may be null.
 */
package de.tv.android.push

data class MessageData(
	val eventType: String,
	val message: String?,
	val relatedId: String?,
	val targetId: String?
)
