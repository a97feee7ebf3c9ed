/*
 * Adapts a receiver state message into the app's CastState; a null message or a null track list
 * yields no channel and no tracks.
 */
package de.tv.android.cast

import de.tv.android.cast.messages.StateMessage

internal class GoogleCastState(message: StateMessage?) : CastState {

    override val channelId: String? = message?.channelId
    override val tracks: Collection<CastTrack>

    init {
        val messageTracks = message?.tracks
        tracks = if (messageTracks == null) emptyList()
        else messageTracks.map(::GoogleCastTrack)
    }
}
