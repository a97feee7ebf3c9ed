/*
 * Receives remote and local broadcast sources; neither is kept as a property.
 */
package de.tv.android.data.broadcasts

class BroadcastRepositoryImpl(
        remoteBroadcastDataSource: ApiBroadcastDataSource,
        localBroadcastDataSource: DBBroadcastDataSource
)
