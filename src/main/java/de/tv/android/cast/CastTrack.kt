package de.tv.android.cast

/**
 * A media track of the channel playing on the cast device, as reported by the receiver.
 */
interface CastTrack {
    val id: String
    val type: Type
    val active: Boolean
    val language: String

    /**
     * A track whose type is neither audio nor text is reported as UNKNOWN.
     */
    enum class Type {
        AUDIO,
        TEXT,
        UNKNOWN
    }
}
