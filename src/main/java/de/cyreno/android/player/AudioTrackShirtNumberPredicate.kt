/*
 * Picks its test from the constructor's variant: 0 accepts a Format whose container MIME type is
 * exactly audio/mp4, 1 checks a PlayerAdapter with Objects.nonNull, and any other value accepts a
 * SoccerLineup whose shirt number parses as an int. The argument is cast to the expected type, so
 * any other type throws ClassCastException.
 */
package de.cyreno.android.player

import com.google.android.exoplayer2.Format

import de.cyreno.android.api.models.SoccerLineup
import de.cyreno.android.common.livetv.ui.player.PlayerAdapter

import java8.util.Objects
import java8.util.function.Predicate

class AudioTrackShirtNumberPredicate(private val variant: Int) : Predicate<Any?> {
    override fun test(any: Any?): Boolean {
        when (variant) {
            0 -> {
                val containerMimeType = (any as Format).containerMimeType
                return containerMimeType != null && CFDrmPlayer.MIME_AUDIO_TRACKS.matcher(containerMimeType).matches()
            }
            1 -> return Objects.nonNull(any as PlayerAdapter)
            else -> {
                val soccerLineup: SoccerLineup = any as SoccerLineup
                try {
                    // A null or non-numeric shirt number such as "12a" throws here and falls
                    // through to return false.
                    Integer.parseInt(soccerLineup.shirtNumber)
                    return true
                } catch (e: Exception) {
                }
            }
        }
        return false
    }
}
