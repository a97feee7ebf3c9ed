package de.tv.android.data.channels

/**
 * Emitted as the failure of a channel lookup whose id is not stored.
 */
class ChannelNotFoundException(message: String) : Exception(message)
