package de.tv.android.cast

import de.cyreno.android.api.models.Channel

/**
 * Holds all data needed to play a channel on the Chromecast.
 */
data class CastPlayRequest(
		val channel: Channel,
		val deviceId: String,
		val userSessionId: String?,
		val didPlayAd: Boolean,
		val liveTvSessionId: String?,
		val preferredAudioLanguage: String?,
		val preferredTextLanguage: String?
)
