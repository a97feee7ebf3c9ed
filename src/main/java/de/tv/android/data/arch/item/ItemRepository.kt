/*
 * Contract for repositories that stream one item, looked up by string id, as results.
 */
package de.tv.android.data.arch.item

import kotlinx.coroutines.flow.Flow

interface ItemRepository<Item : Any, Key> {

    fun getItem(id: String): Flow<Result<Item>>

}
