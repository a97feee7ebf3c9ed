/*
 * Cast playback state: an optional channel ID plus the media tracks.
 */
package de.tv.android.cast

interface CastState {
    val channelId: String?

    val tracks: Collection<CastTrack>
}
