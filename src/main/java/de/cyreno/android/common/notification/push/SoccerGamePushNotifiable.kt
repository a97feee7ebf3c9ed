/*
 * Represents a soccer game as a push target on the soccer game channel, with the game's id as
 * targetId and the fixed type football_game.
 */
package de.cyreno.android.common.notification.push

import android.content.Context
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.notification.NotificationChannel

data class SoccerGamePushNotifiable(
    override val notificationChannel: NotificationChannel,
    override val targetId: String,
    override val targetType: String
) : PushNotifiable {

    constructor(context: Context, soccerGame: SoccerGame) : this(
        SoccerGameNotificationChannel(context),
        soccerGame.id.toString(),
        "football_game"
    )

    /**
     * Equality and hashCode use only targetId, so instances with the same target id but a
     * different channel or type count as duplicates in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SoccerGamePushNotifiable
        if (targetId != other.targetId) return false
        return true
    }

    override fun hashCode(): Int {
        return targetId.hashCode()
    }

}
