package de.cyreno.android.common.cast.controller

import android.content.Context
import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.app.UUIDManager
import de.cyreno.android.common.livetv.settings.AudioTrackSetting
import de.cyreno.android.common.livetv.settings.SubtitleTrackSetting
import de.cyreno.android.common.user.ActingUser
import de.tv.android.cast.CastConnection
import de.tv.android.cast.CastPlayRequest

/**
 * Starts casting the channel with this device's UUID, the acting user's session key and the stored
 * audio and subtitle choices. autoPlay tells the receiver an ad was already played; startOffsetStr
 * is the live TV session to resume, passed through unchanged, so null starts a new one.
 */
fun CastConnection.castChannel(context: Context,
                               channel: Channel,
                               autoPlay: Boolean,
                               startOffsetStr: String?) {
    val uuidManager = UUIDManager.getInstance(context)
    val actingUser = ActingUser.getInstance(context)
    // persisted track selections of this channel
    val audioTrack = AudioTrackSetting(channel.id).apply {
        readFromPrefs(context.getSharedPreferences("stream_settings", Context.MODE_PRIVATE))
    }.value
    // Both settings are read from the same "stream_settings" prefs file and keyed by channel.id,
    // so track choices are remembered per channel.
    val subtitleTrack = SubtitleTrackSetting(channel.id).apply {
        readFromPrefs(context.getSharedPreferences("stream_settings", Context.MODE_PRIVATE))
    }.value
    playChannel(CastPlayRequest(
        channel = channel,
        deviceId = uuidManager.uuid,
        userSessionId = actingUser.user.sessionKey.get(),
        didPlayAd = autoPlay,
        liveTvSessionId = startOffsetStr,
        preferredAudioLanguage = audioTrack,
        preferredTextLanguage = subtitleTrack,
    ))
}
