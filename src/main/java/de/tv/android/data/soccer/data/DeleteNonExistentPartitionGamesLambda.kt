/*
 * Wraps one call to SoccerGameDao_Impl.deleteNonExistentPartitionGames as a plain function of a
 * continuation, holding its arguments until invoked.
 */
package de.tv.android.data.soccer.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

// Runs the DAO's default deleteNonExistentPartitionGames implementation for the given arguments.
class DeleteNonExistentPartitionGamesLambda
(
    val impl: SoccerGameDao_Impl,
    val flow: Flow<*>,
    val games: Array<DBSoccerGame>
) : Function1<Continuation<*>, Any?> {
    // Erased generics leave these casts unchecked; the call runs on the current thread and returns
    // its Unit result or the suspension marker.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(continuation: Continuation<*>): Any? =
        suspend { impl.deleteNonExistentPartitionGames(flow as Flow<List<DBSoccerGame>>, games) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
