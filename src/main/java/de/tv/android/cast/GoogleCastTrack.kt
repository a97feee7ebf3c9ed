/*
 * Converts a receiver track description into the app's CastTrack by turning the id into a string
 * and mapping the type names audio and text, with any other type becoming UNKNOWN.
 */
package de.tv.android.cast

import de.tv.android.cast.CastTrack.Type

internal class GoogleCastTrack(castTrack: de.tv.android.cast.messages.CastTrack) : CastTrack {
    override val id: String = castTrack.id.toString()
    override val type: Type

    override val active: Boolean
    override val language: String

    init {
        this.type = when (castTrack.type) {
            "audio" -> Type.AUDIO
            "text" -> Type.TEXT
            else -> Type.UNKNOWN
        }
        this.active = castTrack.isActive
        this.language = castTrack.language
    }
}
