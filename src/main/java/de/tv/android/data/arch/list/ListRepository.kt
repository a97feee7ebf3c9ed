/*
 * Contract for repositories that stream a whole item list and single items by id.
 */
package de.tv.android.data.arch.list

import kotlinx.coroutines.flow.Flow

interface ListRepository<Item : Any, ID> {

    val all: Flow<Result<List<Item>>>

    fun getItem(id: ID): Flow<Result<Item>>

}
