/*
 * Serves RemoteListDataSource by returning the API's getChannels result unchanged, so each fetch
 * hits the API and any exception reaches the caller.
 */
package de.tv.android.data.channels

import de.cyreno.android.api.models.Channel
import de.cyreno.android.kapi.CyrenoApi
import de.tv.android.data.arch.list.RemoteListDataSource

class ApiChannelsDataSource(
    val api: CyrenoApi
) : RemoteListDataSource<Channel> {
    override suspend fun fetch() : List<Channel>{
       return api.getChannels()
    }
}
