/*
 * Deletes a batch of games inside one transaction. If handleMultiple throws, endTransaction runs
 * without the success mark and no row is removed.
 */
package de.tv.android.data.soccer.data

import java.util.concurrent.Callable

class DeleteGamesCallable(
    private val dao: SoccerGameDao_Impl,
    private val param: Array<DBSoccerGame>
) : Callable<Unit?> {
    override fun call() {

        dao.__db.beginTransaction()
        try {
            dao.__deletionAdapterOfDBSoccerGame.handleMultiple(param)
            dao.__db.setTransactionSuccessful()
            return
        } finally {
            dao.__db.endTransaction()
        }
    }
}
