/*
 * Fetches the complete soccer competition list from the API in one suspend call, with no caching
 * or filtering.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.kapi.CyrenoApi
import de.tv.android.data.arch.list.RemoteListDataSource

class SoccerCompetitionRemoteListDataSource(
    private val api: CyrenoApi
) : RemoteListDataSource<SoccerCompetition> {
    override suspend fun fetch(): List<SoccerCompetition> = api.getSoccerCompetitions()
}
