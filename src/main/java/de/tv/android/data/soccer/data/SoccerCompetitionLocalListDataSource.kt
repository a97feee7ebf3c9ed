/*
 * Keeps the locally stored soccer competitions in step with a fresh list and exposes them as API
 * models. Reads go through the DAO's observable query and are mapped row by row, while writes
 * reconcile the incoming list against a single snapshot of the stored rows.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerCompetition
import de.tv.android.data.arch.list.LocalListDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SoccerCompetitionLocalListDataSource(
    private val dao: SoccerCompetitionDao
) : LocalListDataSource<SoccerCompetition> {
    /**
     * Emits a newly mapped list each time observeAll emits, so callers see inserts and deletes
     * made by updateItems without asking again.
     */
    override val items: Flow<List<SoccerCompetition>> = dao.observeAll().map { items ->
        items.map { competition ->
            SoccerCompetition(
                id = competition.id,
                seasonId = competition.seasonId,
                optaCompetitionId = competition.optaCompetitionId,
                competitionName = competition.competitionName,
                topTeamRelegationCount = competition.topTeamRelegationCount,
                bottomTeamRelegationCount = competition.bottomTeamRelegationCount,
                topTeamCount = competition.topTeamCount,
                inStandings = competition.inStandings,
                color = competition.color,
                gamedayCount = competition.gamedayCount,
                bottomTeamCount = competition.bottomTeamCount,
                inMyTeam = competition.inMyTeam,
                groupCount = competition.groupCount,
                isVisible = competition.isVisible,
                competitionType = competition.competitionType,
                position = competition.position,
                rankingHint = competition.rankingHint,
                gamedayShortTitles = competition.gamedayShortTitles,
                gamedayTitles = competition.gamedayTitles,
                earliestGameAt = competition.earliestGameAt,
                latestGameAt = competition.latestGameAt,
                imageSmallPhoneWhite = competition.imageSmallPhoneWhite,
                imageMediumPhoneGray = competition.imageMediumPhoneGray,
                imageSmallPhoneGray = competition.imageSmallPhoneGray,
                imageMediumPhoneWhite = competition.imageMediumPhoneWhite,
                imageLargePhoneGray = competition.imageLargePhoneGray,
                imageLargePhoneWhite = competition.imageLargePhoneWhite,
                inTeamPushes = competition.inTeamPushes,
                inApps = competition.inApps
            )
        }
    }

    /**
     * Afterwards the table holds one row per incoming id. Example: stored A and B, incoming A
     * unchanged plus C, gives B deleted, C inserted and A untouched. An empty list deletes every
     * stored row and inserts nothing.
     */
    override suspend fun updateItems(items: List<SoccerCompetition>) {
        // Read once before any change, so the delete step and the insert step both compare against
        // the same snapshot.
        val storedItems = dao.getAll()
        val updatedItems = items.map { competition ->
            DBSoccerCompetition(
                id = competition.id,
                seasonId = competition.seasonId,
                optaCompetitionId = competition.optaCompetitionId,
                competitionName = competition.competitionName,
                topTeamRelegationCount = competition.topTeamRelegationCount,
                bottomTeamRelegationCount = competition.bottomTeamRelegationCount,
                topTeamCount = competition.topTeamCount,
                inStandings = competition.inStandings,
                color = competition.color,
                gamedayCount = competition.gamedayCount,
                bottomTeamCount = competition.bottomTeamCount,
                inMyTeam = competition.inMyTeam,
                groupCount = competition.groupCount,
                isVisible = competition.isVisible,
                competitionType = competition.competitionType,
                position = competition.position,
                rankingHint = competition.rankingHint,
                gamedayShortTitles = competition.gamedayShortTitles,
                gamedayTitles = competition.gamedayTitles,
                earliestGameAt = competition.earliestGameAt,
                latestGameAt = competition.latestGameAt,
                imageSmallPhoneWhite = competition.imageSmallPhoneWhite,
                imageMediumPhoneGray = competition.imageMediumPhoneGray,
                imageSmallPhoneGray = competition.imageSmallPhoneGray,
                imageMediumPhoneWhite = competition.imageMediumPhoneWhite,
                imageLargePhoneGray = competition.imageLargePhoneGray,
                imageLargePhoneWhite = competition.imageLargePhoneWhite,
                inTeamPushes = competition.inTeamPushes,
                inApps = competition.inApps
            )
        }

        // Deletes rows whose id is absent from the new list, one DAO call per row. A row whose id
        // is still present is kept even if its fields changed.
        storedItems
            .filterNot { stored -> updatedItems.any { it.id == stored.id } }
            .forEach { stored ->
                dao.delete(stored)
            }

        // Compares by equals against the snapshot, so rows equal to a stored one are skipped. A
        // changed competition keeps its stored row, so insertAll receives an id that already
        // exists.
        val uniqueItems = updatedItems.filterNot { storedItems.contains(it) }
        // Skips the DAO call when nothing is new.
        if (uniqueItems.isNotEmpty()) {
            dao.insertAll(*uniqueItems.toTypedArray())
        }
    }
}
