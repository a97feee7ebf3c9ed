/*
 * Receives a BroadcastDao as a plain constructor parameter, not kept as a property.
 */
package de.tv.android.data.broadcasts

class DBBroadcastDataSource(
        broadcastDao: BroadcastDao
)
