/*
 * Accepts TTML subtitle formats that carry a non-null language; CFDrmPlayer uses it to list and
 * read subtitle languages.
 */
package de.cyreno.android.player

import com.google.android.exoplayer2.Format

import java8.util.function.Predicate

class SubtitleWithLanguagePredicate : Predicate<Format> {
    override fun test(format: Format): Boolean {
        val mimeType = format.sampleMimeType
        return mimeType != null && format.language != null && CFDrmPlayer.MIME_SUBTITLES.matcher(mimeType).matches()
    }
}
