/*
 * Variant 0 accepts a Format whose sample MIME type is exactly application/ttml+xml, and any other
 * variant accepts a SoccerLineup whose position is in SoccerGameLineupView.KNOWN_POSITIONS. A
 * mismatched argument type throws ClassCastException.
 */
package de.cyreno.android.player

import com.google.android.exoplayer2.Format

import de.cyreno.android.api.models.SoccerLineup
import de.cyreno.android.common.soccer.views.SoccerGameLineupView

import java8.util.function.Predicate

class SubtitleOrKnownPositionPredicate(private val variant: Int) : Predicate<Any?> {
    override fun test(any: Any?): Boolean {
        when (variant) {
            0 -> {
                val mimeType = (any as Format).sampleMimeType
                return mimeType != null && CFDrmPlayer.MIME_SUBTITLES.matcher(mimeType).matches()
            }
            else -> {
                val soccerLineup = any as SoccerLineup
                return SoccerGameLineupView.KNOWN_POSITIONS.contains(soccerLineup.position)
            }
        }
    }
}
