/*
 * Gives Room's deletion adapter a single-placeholder DELETE, which Room runs once per entity after
 * calling bind on it.
 */
package de.tv.android.data.soccer.data

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Deletes games of the given database by id.
 */
class GameDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<DBSoccerGame?>(database) {
    protected override fun createQuery(): String {
        return "DELETE FROM `soccer_game` WHERE `id` = ?"
    }

    /**
     * Only the id is bound, so no other field affects which row goes. A null entity throws.
     */
    protected override fun bind(statement: SupportSQLiteStatement, entity: DBSoccerGame?) {
        statement.bindLong(1, entity!!.id)
    }
}
