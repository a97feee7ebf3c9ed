package de.tv.android.data.soccer.repository

import de.cyreno.android.api.models.SoccerCompetition
import de.tv.android.data.arch.list.ListRepository

/**
 * Competitions are listed and keyed by their Int id.
 */
interface SoccerCompetitionRepository : ListRepository<SoccerCompetition, Int>
