package de.tv.android.cast

interface CastState {
    /**
     * Null when no channel is currently playing on the receiver.
     */
    fun getChannelId(): String?

    fun getTracks(): Collection<CastTrack>
}
