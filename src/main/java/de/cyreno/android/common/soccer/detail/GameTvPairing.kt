/*
 * Pairs a successfully loaded game with its TV data, returning null when the result failed, holds
 * null, or the data is null.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.soccer.data.SoccerTvData

class GameTvPairing {
    operator fun invoke(result: Result<SoccerGame>, data: SoccerTvData?): Pair<SoccerGame, SoccerTvData>? {
        val game = result.getOrNull()
        return if (data != null && game != null) {
            game to data
        } else {
            null
        }
    }
}
