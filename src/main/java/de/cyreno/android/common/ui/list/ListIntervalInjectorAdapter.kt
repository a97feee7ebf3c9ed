/*
 * Wraps a paging adapter and, while isEnabled is true, shows extra interval rows at the adapter
 * positions recorded in interval.itemMirror. Interval rows go to the subclass; every other row
 * goes to the delegate after getDataPosition strips the interval rows ahead of it. Delegate
 * notifications arrive only through the observer installed by registerIntervalDelegateProxy. The
 * enabled proxy edits itemMirror and then re-emits shifted notifications, while the disabled proxy
 * forwards them unchanged. isEnabled and the installed proxy are set separately, so both must be
 * switched together.
 */
package de.cyreno.android.common.ui.list

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.common.ads.mobile.ui.AdIntervalAdapter
import kotlin.math.max

abstract class ListIntervalInjectorAdapter<ItemVH : RecyclerView.ViewHolder, IntervalVH : RecyclerView.ViewHolder>(
    val delegate: PagingDataAdapter<out Any, ItemVH>,
    intervalConfig: IntervalConfig,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on every count, type, bind and create call. When true, rows come from itemMirror, which
     * stays empty until the enabled proxy fills it.
     */
    var isEnabled = false
    val interval = IntervalIndices(intervalConfig)
    /**
     * Kept so the next registration can unregister it first.
     */
    var currentAdapterDataObserver: RecyclerView.AdapterDataObserver? = null

    init {
        // isEnabled is still false here, so the disabled proxy is installed.
        registerIntervalDelegateProxy(isEnabled)
    }

    final override fun getItemCount(): Int {
        return if (isEnabled) {
            interval.itemMirror.size
        } else {
            delegate.itemCount
        }
    }

    final override fun getItemViewType(position: Int): Int {
        return if (isEnabled && interval.isIntervalItem(position)) {
            intervalViewType
        } else {
            if (isEnabled) {
                // Delegate positions exclude interval rows, so the ones before this position are
                // subtracted.
                delegate.getItemViewType(interval.getDataPosition(position))
            } else {
                delegate.getItemViewType(position)
            }
        }
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (isEnabled && interval.isIntervalItem(position)) {
            onBindIntervalViewHolder(holder)
        } else {
            @Suppress("UNCHECKED_CAST")
            val itemDelegate = delegate as RecyclerView.Adapter<RecyclerView.ViewHolder>
            if (isEnabled) {
                itemDelegate.onBindViewHolder(holder, interval.getDataPosition(position))
            } else {
                itemDelegate.onBindViewHolder(holder, position)
            }
        }
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Delegate view types must differ from intervalViewType, or their rows would get interval
        // holders while enabled.
        return if (isEnabled && viewType == intervalViewType) {
            onCreateIntervalViewHolder(parent)
        } else {
            @Suppress("UNCHECKED_CAST")
            val itemDelegate = delegate as RecyclerView.Adapter<RecyclerView.ViewHolder>
            itemDelegate.onCreateViewHolder(parent, viewType)
        }
    }

    abstract fun onCreateIntervalViewHolder(parent: ViewGroup): AdIntervalAdapter.AdIntervalItemViewHolder

    abstract fun onBindIntervalViewHolder(holder: RecyclerView.ViewHolder)

    abstract val intervalViewType: Int

    /**
     * With intervals off, adapter and delegate positions are equal, so each notification passes
     * through unchanged.
     */
    inner class IntervalDisabledDelegateProxy : RecyclerView.AdapterDataObserver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChanged() {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            notifyItemRangeChanged(positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(positionStart, itemCount)
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // notifyItemMoved covers a single item only, so larger moves fall back to a full
            // refresh.
            if (itemCount == 1) {
                notifyItemMoved(fromPosition, toPosition)
            } else {
                notifyDataSetChanged()
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(positionStart, itemCount)
        }

        override fun onStateRestorationPolicyChanged() {
            // do nothing
        }
    }

    /**
     * Keeps itemMirror in step with the delegate and translates each notification from delegate
     * positions to adapter positions.
     */
    inner class IntervalEnabledDelegateProxy : RecyclerView.AdapterDataObserver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChanged() {
            val itemCount = delegate.itemCount
            // Rebuilds the mirror from the delegate's current count before the full refresh, so
            // the reported count matches the new layout.
            interval.initial(itemCount)
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            onItemRangeChanged(positionStart, itemCount, null)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            // split the data range into adapter ranges that are not interrupted by interval items
            val toPositionStart: Map<Int, Int> = if (itemCount > 0 && positionStart >= 0) {
                val ranges = linkedMapOf<Int, Int>()
                var counter = 0
                var rangeStart = 0
                var changed = 0
                for (index in interval.itemMirror.indices) {
                    if (interval.itemMirror[index] == 0) {
                        if (counter < positionStart) {
                            counter++
                            rangeStart = index + 1
                            continue
                        }
                        ranges.compute(rangeStart) { _, v -> v?.plus(1) ?: 1 }
                        changed++
                        counter++
                    } else {
                        rangeStart = index + 1
                    }
                    if (changed == itemCount) {
                        break
                    }
                }
                ranges
            } else {
                emptyMap()
            }
            toPositionStart.forEach { (pos, c) ->
                notifyItemRangeChanged(pos, c, payload)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // The first load into an empty mirror builds the whole layout and reports every row,
            // interval rows included, as inserted.
            if (positionStart == 0 && interval.itemMirror.size == 0) {
                interval.initial(itemCount)
                notifyItemRangeInserted(0, this@ListIntervalInjectorAdapter.itemCount)
                return
            }
            val originalCount = delegate.itemCount
            if (positionStart == originalCount) {
                // Append items
                val insertStartAt = interval.itemMirror.size
                val lastIntervalIndices = interval.indices
                val originalCount = interval.itemMirror.size - lastIntervalIndices.size
                var paddingStart = interval.itemMirror.size
                paddingStart = max(paddingStart, interval.intervalConfig.paddingStart)
                // The next interval row goes no earlier than the mirror end, paddingStart, or one
                // interval after the last interval row. For example, 53 rows with the last
                // interval row at 47 and interval 15 give max(53, 15, 62) = 62.
                paddingStart = max(paddingStart, lastIntervalIndices.lastOrNull()?.plus(interval.intervalConfig.interval) ?: 0)
                val maxCount = originalCount + itemCount
                val endPadding = if (interval.intervalConfig.paddingEnd > 0) {
                    // reserve paddingEnd items at the end
                    interval.intervalConfig.paddingEnd + 1
                } else {
                    1
                }
                // Example: 50 data rows plus 20 appended with paddingEnd 1 give 70 - 2 = 68, so
                // the range 62..68 yields one interval row at 62.
                val paddingEnd = maxCount - endPadding

                // Zeros are appended first so every index from createIntervalIndices lies within
                // the list when add inserts at it.
                interval.itemMirror.addAll((0 until itemCount).map { 0 })
                val adIndices = interval.createIntervalIndices(paddingStart, paddingEnd)
                adIndices.forEach {
                    interval.itemMirror.add(it, 1)
                }

                // Reports the new data and interval rows as one block at the old mirror end. In
                // the example above that is (53, 21).
                notifyItemRangeInserted(insertStartAt, itemCount + adIndices.size)
            } else if (positionStart == 0 && interval.itemMirror.size > 0) {
                val paddingStart = interval.intervalConfig.paddingStart

                val lastIntervalIndices = interval.indices
                var paddingEnd = lastIntervalIndices
                    .firstOrNull()?.let {
                        it - interval.intervalConfig.interval
                    } ?: run {
                        interval.intervalConfig.paddingEnd - 1
                    }
                paddingEnd += itemCount

                // Existing rows are shifted down by the prepended zeros before interval rows are
                // inserted at the new indices.
                interval.itemMirror.addAll(0, (0 until itemCount).map { 0 })
                // Example: with the first interval row at 15 and interval 15, prepending 30 rows
                // gives paddingEnd 0 + 30 and range 15..30, so interval rows go at 15 and 31. With
                // 10 rows the range 15..10 is empty and none are added.
                val adIndices = interval.createIntervalIndices(paddingStart, minOf(itemCount, paddingEnd))
                adIndices.forEach {
                    interval.itemMirror.add(it, 1)
                }

                notifyItemRangeInserted(0, itemCount + adIndices.size)
            } else {
                // Any other change -> reset
                interval.initial(delegate.itemCount)
                notifyDataSetChanged()
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Moves of any size rebuild the mirror from the delegate count and refresh everything.
            interval.initial(delegate.itemCount)
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            // Example: mirror 0,1,0,0 with 2 rows removed at 0 pops a data row, an interval row
            // and a data row, then notifies (0, 3). Interval rows right after the last removed
            // data row stay.
            if (positionStart == 0) {
                var removed = 0
                var adRemoved = 0
                while (removed < itemCount) {
                    if (interval.itemMirror.isEmpty()) break
                    val item = interval.itemMirror.removeAt(0)
                    if (item == 0) {
                        removed++
                    } else {
                        adRemoved++
                    }
                }
                notifyItemRangeRemoved(0, itemCount + adRemoved)
            } else {
                val originalItemCount = delegate.itemCount
                // Removing from the end, where the delegate count has already shrunk, means
                // positionStart equals that count.
                if (positionStart == originalItemCount) {
                    val insertStartAt = interval.itemMirror.size
                    var removed = 0
                    var adRemoved = 0
                    while (removed < itemCount) {
                        if (interval.itemMirror.isEmpty()) break
                        // Pops from the tail, counting the interval rows met on the way. For
                        // example, 53 rows with an interval row at 47 and 10 data rows removed pop
                        // rows 52 down to 42 and notify (42, 11).
                        val item = interval.itemMirror.removeAt(interval.itemMirror.lastIndex)
                        if (item == 0) {
                            removed++
                        } else {
                            adRemoved++
                        }
                    }

                    notifyItemRangeRemoved(insertStartAt - itemCount - adRemoved, itemCount + adRemoved)
                } else {
                    // Any other change -> reset
                    interval.initial(delegate.itemCount)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Unregisters the previous proxy before registering the new one, so each delegate notification
     * reaches exactly one proxy. isEnabled and itemMirror are left untouched.
     */
    fun registerIntervalDelegateProxy(enabled: Boolean) {
        val observer: RecyclerView.AdapterDataObserver = if (enabled) {
            IntervalEnabledDelegateProxy()
        } else {
            IntervalDisabledDelegateProxy()
        }
        currentAdapterDataObserver?.also(delegate::unregisterAdapterDataObserver)
        delegate.registerAdapterDataObserver(observer)
        currentAdapterDataObserver = observer
    }
}
