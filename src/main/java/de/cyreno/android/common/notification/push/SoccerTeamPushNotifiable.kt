/*
 * Represents a soccer team as a push target, using the team id as targetId and the fixed type
 * football_team.
 */
package de.cyreno.android.common.notification.push

import android.content.Context
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.common.notification.NotificationChannel

data class SoccerTeamPushNotifiable(
    override val notificationChannel: NotificationChannel,
    override val targetId: String,
    override val targetType: String
) : PushNotifiable {
    /**
     * Team pushes are posted on the soccer game channel, so they share its high importance and
     * settings.
     */
    constructor(context: Context, soccerCompetitionTeam: SoccerCompetitionTeam) : this(
        SoccerGameNotificationChannel(context),
        soccerCompetitionTeam.teamId,
        "football_team"
    )

    /**
     * Only targetId decides equality and hash, and the javaClass check keeps a team from equalling
     * a game with the same id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SoccerTeamPushNotifiable
        if (targetId != other.targetId) return false
        return true
    }

    override fun hashCode(): Int {
        return targetId.hashCode()
    }
}
