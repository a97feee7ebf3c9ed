package de.tv.android.data.arch.list

/**
 * Remote side of a plain list source, read once per fetch call.
 */
interface RemoteListDataSource<Item> {

    /**
     * Fetches data from some remote source
     */
    suspend fun fetch(): List<Item>
}
