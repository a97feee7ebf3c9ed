/*
 * Picks its test from the constructor's variant: 0 accepts a Format whose container MIME type is
 * exactly audio/mp4, 1 accepts any CompetitionDetailActivity (null gives false), and any other
 * value accepts a SoccerLineup whose status is "Start".
 */
package de.cyreno.android.player

import com.google.android.exoplayer2.Format

import de.cyreno.android.api.models.SoccerLineup
import de.cyreno.android.common.soccer.competitions.CompetitionDetailActivity

import java8.util.function.Predicate

class AudioTrackStarterPredicate(private val variant: Int) : Predicate<Any?> {
    override fun test(any: Any?): Boolean {
        when (variant) {
            0 -> {
                val containerMimeType = (any as Format).containerMimeType
                return containerMimeType != null && CFDrmPlayer.MIME_AUDIO_TRACKS.matcher(containerMimeType).matches()
            }
            1 -> return any is CompetitionDetailActivity
            else -> {
                val soccerLineup: SoccerLineup = any as SoccerLineup
                // The comparison is case-sensitive, and a null status gives false.
                return "Start" == soccerLineup.status
            }
        }
    }
}
