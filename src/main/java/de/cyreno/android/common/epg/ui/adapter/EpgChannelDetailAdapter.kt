package de.cyreno.android.common.epg.ui.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean

import de.cyreno.android.api.models.Broadcast
import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecoration
import de.cyreno.android.common.ads.mobile.native_ads.NativeAdRenderer
import de.cyreno.android.common.ads.mobile.ui.MobileAdDelegate
import de.cyreno.android.common.ads.mobile.ui.MobileAdItem
import de.cyreno.android.common.databinding.EpgChannelDetailHeaderBinding
import de.cyreno.android.common.databinding.EpgChannelDetailItemBinding
import de.cyreno.android.common.livetv.LiveStreamUtils
import de.cyreno.android.common.notification.reminder.BroadcastNotifiable
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem
import de.cyreno.android.common.ui.recycler_view.SortedItem
import de.cyreno.android.common.ui.recycler_view.SortedRecyclerViewAdapter
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory
import de.cyreno.liveevents.R

import java8.util.function.BiConsumer

import org.joda.time.DateTime
import org.joda.time.Period

/**
 * The day programme of one channel: its broadcasts and the "now"/"after" headers, sorted by time,
 * with mobile ads placed between them.
 */
class EpgChannelDetailAdapter(val context: Context) : SortedRecyclerViewAdapter<EpgChannelDetailAdapter.ChannelDetailItem>(), MobileAdDelegate.Callback {

    /**
     * Read when a row binds, so a new channel shows only on rows bound afterwards.
     */
    var channel: Channel? = null
    var onBroadcastClickListener: BiConsumer<Broadcast?, Channel?>? = null
    var onReminderClickListener: BiConsumer<Broadcast, Boolean>? = null

    /** The reminder state of each broadcast shown, by broadcast id. */
    val activeReminders = HashMap<String, Boolean>()

    /** The headers currently in the list, so they can be replaced on the next load. */
    val headerItems = ArrayList<HeaderItem>()

    /**
     * One instance for every row this adapter binds.
     */
    private val liveStreamUtils = LiveStreamUtils(context)

    override fun getItemBaseClass(): Class<ChannelDetailItem> = ChannelDetailItem::class.java

    /**
     * Position of the first item the predicate accepts, or -1.
     */
    fun indexOfNext(predicate: (ChannelDetailItem) -> Boolean): Int {
        // Linear scan over all items.
        for (i in 0 until itemCount) {
            if (predicate(getItem(i))) return i
        }
        return -1
    }

    /**
     * Marks the broadcasts with an active reminder; every other shown broadcast has none.
     */
    fun setNotificationStatus(notifiables: List<BroadcastNotifiable>) {
        // Only ids already in the map change; ids in the list that the map lacks are not added.
        // Example: {a=false, b=true} with a list of [a] gives {a=true, b=false}.
        val active = notifiables.map { it.broadcastId }.toSet()
        for (id in activeReminders.keys) {
            activeReminders[id] = id in active
        }
        // Bound rows follow through their ObservableBoolean without a rebind.
        for (i in 0 until itemCount) {
            val item = getItem(i)
            // A broadcast missing from the map counts as having no reminder.
            if (item is BroadcastItem) item.reminderActive.set(activeReminders[item.broadcast.id] == true)
        }
    }

    /**
     * An ad is placed right after the item at the given position.
     */
    override fun createMobileAdItem(index: Int, videoBannerDecoration: BannerAdDecoration?, nativeAdRenderer: NativeAdRenderer?, mediationId: String?): RecyclerViewItem {
        // An index outside the list, such as -1 or itemCount, places the ad at the current time.
        val after = if (index in 0 until itemCount) getItem(index).dateTime else DateTime()
        // One second after the broadcast it follows, so it sorts before the next broadcast unless
        // that starts within the same second.
        return AdItem(after.plus(TIME_OFFSET_AD), MobileAdItem(videoBannerDecoration, nativeAdRenderer, mediationId))
    }

    abstract inner class ChannelDetailItem(val dateTime: DateTime) : SortedItem<ViewHolderFactory> {
        /**
         * Earlier times sort first; equal times compare as 0.
         */
        override fun compareTo(other: SortedItem<ViewHolderFactory>): Int =
            if (other is ChannelDetailItem) dateTime.compareTo(other.dateTime) else -1
    }

    inner class BroadcastItem(val broadcast: Broadcast) : ChannelDetailItem(broadcast.starttime) {
        /**
         * Initial state from the map at the time the item is created.
         */
        val reminderActive = ObservableBoolean(activeReminders[broadcast.id] == true)

        /**
         * Two broadcast ids whose strings hash alike share an item id.
         */
        override fun getItemId(): Long = broadcast.id.hashCode().toLong()

        override fun compareContents(other: SortedItem<ViewHolderFactory>): Boolean =
            other is BroadcastItem && other.broadcast == broadcast

        override fun getViewType(): Int = R.layout.epg_channel_detail_item

        override fun getViewHolderFactory(): ViewHolderFactory = ViewHolderFactory { parent -> BroadcastViewHolder(parent) }
    }

    inner class HeaderItem(dateTime: DateTime, val text: String) : ChannelDetailItem(dateTime) {
        /**
         * The id comes from the time only, so two headers at the same time share an id.
         */
        override fun getItemId(): Long = ("header" + dateTime.millis).hashCode().toLong()

        override fun compareContents(other: SortedItem<ViewHolderFactory>): Boolean =
            other is HeaderItem && other.text == text

        override fun getViewType(): Int = R.layout.epg_channel_detail_header

        override fun getViewHolderFactory(): ViewHolderFactory = ViewHolderFactory { parent -> HeaderViewHolder(parent) }
    }

    inner class AdItem(dateTime: DateTime, private val adItem: MobileAdItem) : ChannelDetailItem(dateTime) {
        override fun getItemId(): Long = ("ad" + dateTime.millis).hashCode().toLong()

        /**
         * Compared by identity, so an ad is never treated as unchanged against another ad.
         */
        override fun compareContents(other: SortedItem<ViewHolderFactory>): Boolean = other === this

        override fun getViewType(): Int = adItem.viewType

        override fun getViewHolderFactory(): ViewHolderFactory = adItem.viewHolderFactory
    }

    inner class BroadcastViewHolder(parent: ViewGroup) : BindingBaseViewHolder<EpgChannelDetailItemBinding>(parent, R.layout.epg_channel_detail_item) {
        override fun applyBinding(binding: EpgChannelDetailItemBinding, item: RecyclerViewItem) {
            val broadcastItem = item as BroadcastItem
            val broadcast = broadcastItem.broadcast
            binding.setBroadcast(broadcast)
            binding.setChannel(channel)
            // Taken when the row binds; rows that are not rebound keep the earlier time.
            binding.setNow(DateTime())
            binding.setUtils(liveStreamUtils)
            binding.setReminderActive(broadcastItem.reminderActive)
            binding.root.setOnClickListener { onBroadcastClickListener?.accept(broadcast, channel) }
            // The listener gets the state shown before the tap
            binding.btnReminder.setOnClickListener { onReminderClickListener?.accept(broadcast, broadcastItem.reminderActive.get()) }
        }
    }

    inner class HeaderViewHolder(parent: ViewGroup) : BindingBaseViewHolder<EpgChannelDetailHeaderBinding>(parent, R.layout.epg_channel_detail_header) {
        override fun applyBinding(binding: EpgChannelDetailHeaderBinding, item: RecyclerViewItem) {
            binding.setHeaderText((item as HeaderItem).text)
        }
    }

    companion object {
        /** A header sorts this far before the broadcast it introduces. */
        @JvmField
        val TIME_OFFSET_HEADER: Period = Period.seconds(1)

        /** An ad sorts this far after the broadcast it follows. */
        @JvmField
        val TIME_OFFSET_AD: Period = Period.seconds(1)
    }
}
