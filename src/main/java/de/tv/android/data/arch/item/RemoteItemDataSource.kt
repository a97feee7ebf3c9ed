/*
 * Remote source that fetches a single item by key and suspends until it has it.
 */
package de.tv.android.data.arch.item

interface RemoteItemDataSource<Item : Any, Key> {

    suspend fun fetchItem(id: Key): Item

}
