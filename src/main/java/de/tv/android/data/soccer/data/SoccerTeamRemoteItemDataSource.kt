package de.tv.android.data.soccer.data

import de.cyreno.android.kapi.CyrenoApi
import de.tv.android.data.arch.item.RemoteItemDataSource

class SoccerTeamRemoteItemDataSource(private val api: CyrenoApi) : RemoteItemDataSource {
    override suspend fun fetchItem(key: Any): Any {
        // Keys must be team id strings; any other type fails the cast.
        return api.getSoccerTeam(key as String)
    }
}
