/*
 * Specializes ListRepository for Channel models, with String as its second type argument.
 */
package de.tv.android.data.channels

import de.cyreno.android.api.models.Channel
import de.tv.android.data.arch.list.ListRepository

interface ChannelRepository : ListRepository<Channel, String>
