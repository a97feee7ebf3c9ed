package de.tv.android.data.soccer.repository

import de.cyreno.android.api.models.SoccerTeam
import de.tv.android.data.arch.item.ItemRepository

/**
 * Teams are looked up one at a time by their String id.
 */
interface SoccerTeamRepository : ItemRepository<SoccerTeam, String>
