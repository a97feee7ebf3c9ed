package de.tv.android.data.arch.list

/**
 * Local store for a plain list; a remote fetch result is written here through updateItems.
 */
interface LocalListDataSource<Item> {

    suspend fun updateItems(items: List<Item>)
}
