/*
 * Adds EPG results to a decorated search. The parent provider's items are awaited together with
 * the EPG channel list and the show and broadcast searches, then appended under headers as live
 * broadcasts, matching channels, shows and the remaining broadcasts. SearchResults carries the
 * partial results through the future chain. Each result item class maps to one view type, one
 * data-bound ViewHolder class and one bind branch that installs a click handler for navigation or
 * playback. View types and holders not handled here go to the superclass.
 */
package de.cyreno.android.common.epg.data

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.api.models.Broadcast
import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.Show
import de.tv.api.CFApi
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.databinding.ItemSearchResultBroadcastBinding
import de.cyreno.android.common.databinding.ItemSearchResultBroadcastLiveBinding
import de.cyreno.android.common.databinding.ItemSearchResultChannelBinding
import de.cyreno.android.common.databinding.ItemSearchResultShowBinding
import de.cyreno.android.common.epg.ui.activities.EpgChannelDetailActivity
import de.cyreno.android.common.epg.ui.detail.EpgDetailActivity
import de.cyreno.android.common.livetv.LiveStreamUtils
import de.cyreno.android.common.search.SearchResultItem
import de.cyreno.android.common.search.SearchResultItemHeader
import de.cyreno.android.common.search.SearchResultsProviderDecorator
import de.cyreno.android.common.ui.util.view_holder.BoundViewHolder
import de.cyreno.liveevents.R
import java8.util.concurrent.CompletableFuture
import java8.util.stream.Collectors
import java8.util.stream.StreamSupport
import java.util.concurrent.Executor
import java.util.regex.Pattern
import org.joda.time.DateTime

open class EpgSearchResultsProvider(context: BaseApplication) : SearchResultsProviderDecorator() {
    /**
     * The id hashes the runtime class's simple name plus the broadcast id. A
     * LiveBroadcastResultItem and a BroadcastResultItem for the same broadcast therefore get
     * different ids.
     */
    open class BroadcastResultItem(val broadcast: Broadcast, val channel: Channel, private val order: Int) : SearchResultItem() {
        override fun getId(): Int = javaClass.simpleName.plus(broadcast.id).hashCode()
        override fun getOrd(): Int = order
    }
    class LiveBroadcastResultItem(broadcast: Broadcast, channel: Channel, ord: Int) : BroadcastResultItem(broadcast, channel, ord)
    class ShowResultItem(val show: Show, private val order: Int) : SearchResultItem() {
        override fun getId(): Int = ShowResultItem::class.java.simpleName.plus(show.id).hashCode()
        override fun getOrd(): Int = order
    }

    class ChannelResultItem(val channel: Channel, private val order: Int) : SearchResultItem() {
        override fun getId(): Int = ChannelResultItem::class.java.simpleName.plus(channel.id).hashCode()
        override fun getOrd(): Int = order
    }

    /**
     * Kept as a plain Context because the bind code and string lookups only need a Context.
     */
    val context: Context = context
    val api = CFApi.getInstance(context)
    val channelsLoader = ChannelsLoader.getInstance(context)
    val liveStreamUtils = LiveStreamUtils(context)

    /**
     * LiveBroadcastResultItem must be tested before BroadcastResultItem. It is a subclass, so
     * swapping the branches would show live items with the ordinary broadcast layout.
     */
    override fun getItemViewType(item: SearchResultItem): Int = when (item) {
        is ShowResultItem -> VIEW_TYPE_SHOW
        is LiveBroadcastResultItem -> VIEW_TYPE_BROADCAST_LIVE
        is BroadcastResultItem -> VIEW_TYPE_BROADCAST
        is ChannelResultItem -> VIEW_TYPE_CHANNEL
        else -> super.getItemViewType(item)
    }

    /**
     * Each thenCombine waits for both sides, so the final list is built only after the parent
     * results, the EPG channels, the show search and the broadcast search have all completed. A
     * failure in any of them fails the returned future.
     */
    override fun getQueryResults(query: String): CompletableFuture<List<SearchResultItem>> =
        super.getQueryResults(query).thenCombine(channelsLoader.getEpgChannels(), SearchResults.Companion::from)
            .thenCombine(api.api.service.searchShows(query), SearchResults::mergeShows)
            .thenCombine(api.api.service.searchBroadcasts(query), SearchResults::mergeBroadcast)
            .thenApply { results ->
                val items = results.parentItems
                // hitMap holds every known channel by id so broadcasts can be resolved to their
                // channel, while hitChannels keeps only channels whose name contains the query.
                val hitMap = HashMap<String, Channel>()
                val hitChannels = ArrayList<Channel>()
                // The query is quoted, so regex characters in it match literally. The match is a
                // case-insensitive substring search, so "sport" matches a channel named "Eurosport
                // 1".
                val pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE)
                for (channel in results.channels) {
                    hitMap[channel.id] = channel
                    if (pattern.matcher(channel.name).find()) {
                        hitChannels.add(channel)
                    }
                }

                var broadcasts = results.broadcasts
                // Every header and item takes the next ord starting at 1000, so the ords follow
                // insertion order. With two live broadcasts and one matching channel, for example,
                // the live header gets 1000, the live items 1001 and 1002, the channel header 1003
                // and the channel 1004.
                var i = 1000

                // keep only broadcasts of known channels, live ones are listed separately
                if (broadcasts.isNotEmpty()) {
                    // Sorting uses the broadcasts' natural ordering, and toMutableList gives a
                    // list from which live entries can be removed below.
                    broadcasts = broadcasts.asSequence().filter { broadcast -> hitMap.containsKey(broadcast.channelId) }.sorted().toMutableList()
                    if (liveStreamUtils.isLiveTvEnabled()) {
                        // A single timestamp is taken so every broadcast is tested against the
                        // same instant.
                        val now = DateTime()
                        val liveBroadcasts = StreamSupport.stream(broadcasts).filter { broadcast ->
                            broadcast.runsDuringTime(now)
                        }.collect(Collectors.toList())

                        if (liveBroadcasts.isNotEmpty()) {
                            items.add(SearchResultItemHeader(context.getString(R.string.search_title_live), i++))
                            for (broadcast in liveBroadcasts) {
                                // Removing the live broadcast keeps it from appearing again in the
                                // plain broadcast section further down.
                                broadcasts.remove(broadcast)
                                // The channel lookup cannot miss here, because broadcasts were
                                // filtered to channel ids present in hitMap.
                                items.add(LiveBroadcastResultItem(broadcast, hitMap[broadcast.channelId]!!, i++))
                            }
                        }
                    }
                }


                if (hitChannels.isNotEmpty()) {
                    items.add(SearchResultItemHeader(context.getString(R.string.search_title_channel), i++))
                    for (channel in hitChannels) {
                        items.add(ChannelResultItem(channel, i++))
                    }
                }
                val shows = results.shows
                // Shows are listed in the order the search returned them, with no filtering
                // against the channel list.
                if (shows.isNotEmpty()) {
                    items.add(SearchResultItemHeader(context.getString(R.string.search_title_show), i++))
                    for (show in shows) {
                        items.add(ShowResultItem(show, i++))
                    }
                }


                if (broadcasts.isNotEmpty()) {
                    items.add(SearchResultItemHeader(context.getString(R.string.search_title_broadcasts), i++))
                    for (broadcast in broadcasts) {
                        // Only broadcasts that were not running now, or all of them when live TV
                        // is disabled, reach this section.
                        items.add(BroadcastResultItem(broadcast, hitMap[broadcast.channelId]!!, i++))
                    }
                }
                // The returned list is the parent's own list, extended in place with the EPG
                // sections.
                items
            }

    /**
     * Acts as an accumulator for the future chain. Each merge returns a new instance that shares
     * the same parentItems list and replaces only one result list.
     */
    class SearchResults(val parentItems: MutableList<SearchResultItem>, val channels: List<Channel>, val shows: List<Show>, val broadcasts: List<Broadcast>) {
        fun mergeShows(shows: List<Show>): SearchResults {
            return SearchResults(parentItems, channels, shows, broadcasts)
        }

        fun mergeBroadcast(broadcasts: List<Broadcast>): SearchResults {
            return SearchResults(parentItems, channels, shows, broadcasts)
        }

        companion object {
            /**
             * The parent list is cast, not copied, so it must be mutable at runtime for the later
             * add calls to work. Shows and broadcasts start empty until the merges fill them.
             */
            fun from(parentItems: List<SearchResultItem>, channels: List<Channel>): SearchResults =
                SearchResults(parentItems as MutableList<SearchResultItem>, channels, listOf(), listOf())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SHOW -> ShowResultViewHolder(
                    DataBindingUtil.inflate<ItemSearchResultShowBinding>(inflater, R.layout.item_search_result_show, parent, false)!!
            )
            VIEW_TYPE_BROADCAST -> BroadcastResultViewHolder(
                    DataBindingUtil.inflate<ItemSearchResultBroadcastBinding>(inflater, R.layout.item_search_result_broadcast, parent, false)!!
            )
            VIEW_TYPE_BROADCAST_LIVE -> LiveBroadcastResultViewHolder(
                    DataBindingUtil.inflate<ItemSearchResultBroadcastLiveBinding>(inflater, R.layout.item_search_result_broadcast_live, parent, false)!!
            )
            VIEW_TYPE_CHANNEL -> ChannelResultViewHolder(
                    DataBindingUtil.inflate<ItemSearchResultChannelBinding>(inflater, R.layout.item_search_result_channel, parent, false)!!
            )
            // other types (the section headers) are left to the next provider or the list itself
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }


    /**
     * Branches on the holder's class and returns true once it has bound the item. The item is cast
     * to the matching item type, so a holder must always be paired with the item whose view type
     * created it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: SearchResultItem): Boolean {
        if (holder is ShowResultViewHolder) {
            val show = (item as ShowResultItem).show
            holder.binding.show = show
            // The click opens EpgDetailActivity and adds the show as an extra only when it is
            // non-null.
            holder.binding.root.setOnClickListener { view ->
                view.context.navigate(IntentNavigationTarget(
                    Intent(view.context, EpgDetailActivity::class.java).apply { show?.let { putExtra("show", it) } }
                ))
            }
            return true
        } else if (holder is BroadcastResultViewHolder) {
            val broadcastResultItem = item as BroadcastResultItem
            holder.binding.broadcast = broadcastResultItem.broadcast
            holder.binding.channel = broadcastResultItem.channel
            holder.binding.root.setOnClickListener { view ->
                val intent = EpgDetailActivity.createIntent(view.context, broadcastResultItem.broadcast, broadcastResultItem.channel)
                view.context.navigate(IntentNavigationTarget(intent))
            }
            return true
        } else if (holder is LiveBroadcastResultViewHolder) {
            val broadcastResultItem = item as LiveBroadcastResultItem
            holder.binding.broadcast = broadcastResultItem.broadcast
            holder.binding.channel = broadcastResultItem.channel
            // The current time is captured at bind time, so a rebind is needed for the live layout
            // to reflect a later time.
            holder.binding.now = DateTime()
            // The player intent is requested asynchronously. The result is handed to
            // ChannelConsumer with id 0, which navigates to the intent from the clicked view.
            // Posting through a main-looper Handler makes that navigation run on the UI thread.
            holder.binding.root.setOnClickListener { view ->
                liveStreamUtils.requestPlayerIntent(view.context, broadcastResultItem.channel, false)
                    .thenAcceptAsync(ChannelConsumer(view, 0), Executor { command -> Handler(Looper.getMainLooper()).post(command) })
            }
            return true
        } else if (holder is ChannelResultViewHolder) {
            val channelResultItem = item as ChannelResultItem
            holder.binding.channel = channelResultItem.channel
            holder.binding.root.setOnClickListener{
                // The channel detail screen is opened at the current time in milliseconds, built
                // with the provider's context and navigated from the clicked view's context.
                val intent = EpgChannelDetailActivity.createIntent(context, channelResultItem.channel, DateTime().getMillis())
                it.context.navigate(IntentNavigationTarget(intent))
            }
            return true
        }
        return super.onBindViewHolder(holder, item)
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    class ShowResultViewHolder(binding: ItemSearchResultShowBinding) : BoundViewHolder<ItemSearchResultShowBinding>(binding)

    class BroadcastResultViewHolder(binding: ItemSearchResultBroadcastBinding) : BoundViewHolder<ItemSearchResultBroadcastBinding>(binding)

    class LiveBroadcastResultViewHolder(binding: ItemSearchResultBroadcastLiveBinding) :
        BoundViewHolder<ItemSearchResultBroadcastLiveBinding>(binding)

    class ChannelResultViewHolder(binding: ItemSearchResultChannelBinding) : BoundViewHolder<ItemSearchResultChannelBinding>(binding)

    /**
     * Each constant takes the current viewTypeCounter value and then advances it. This gives the
     * four view types consecutive values that differ from one another.
     */
    companion object {
        @JvmField
        val VIEW_TYPE_SHOW = viewTypeCounter++

        @JvmField
        val VIEW_TYPE_BROADCAST = viewTypeCounter++

        @JvmField
        val VIEW_TYPE_BROADCAST_LIVE = viewTypeCounter++

        @JvmField
        val VIEW_TYPE_CHANNEL = viewTypeCounter++
    }
}
