/*
 * Inserts a list of games in one transaction, so a failure on any game also undoes the games
 * inserted before it in the same call.
 */
package de.tv.android.data.soccer.data

import java.util.concurrent.Callable

class InsertGamesCallable(
    private val dao: SoccerGameDao_Impl,
    private val param: ArrayList<DBSoccerGame>
) : Callable<Unit?> {
    override fun call() {

        dao.__db.beginTransaction()
        try {
            dao.__insertionAdapterOfDBSoccerGame.insert(param)
            dao.__db.setTransactionSuccessful()
            return
        } finally {
            dao.__db.endTransaction()
        }
    }
}
