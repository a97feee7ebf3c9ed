/*
 * Fetches one team from the remote API by its string key, with no caching or conversion here.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.android.kapi.CyrenoApi
import de.tv.android.data.arch.item.RemoteItemDataSource

class SoccerTeamRemoteItemDataSource(private val api: CyrenoApi) : RemoteItemDataSource<SoccerTeam, String> {
    override suspend fun fetchItem(key: String): SoccerTeam {
        return api.getSoccerTeam(key)
    }
}
