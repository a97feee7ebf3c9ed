/*
 * Runs a caller-built query and turns each cursor row into a DBSoccerGame with the DAO's cursor
 * converter, returning them as a list.
 */
package de.tv.android.data.soccer.data

import androidx.room.util.query
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable

class SoccerGameRawQueryCallable(
    private val dao: SoccerGameDao_Impl,
    private val query: SimpleSQLiteQuery
) : Callable<Any?> {
    override fun call(): Any {
        // use closes the cursor even if conversion throws. The list is presized to the row count,
        // so an empty result simply returns an empty list.
        return query(dao.__db, query, false, null).use { cursor ->
            val result = ArrayList<DBSoccerGame>(cursor.getCount())
            while (cursor.moveToNext()) {
                val entity: DBSoccerGame =
                    dao.__entityCursorConverter_deTvAndroidDataSoccerDataDBSoccerGame(
                        cursor
                    )
                result.add(entity)
            }

            result
        }
    }
}
