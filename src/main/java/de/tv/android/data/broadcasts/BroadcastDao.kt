/*
 * Room DAO declared as an abstract class with no queries.
 */
package de.tv.android.data.broadcasts

import androidx.room.Dao

@Dao
abstract class BroadcastDao
