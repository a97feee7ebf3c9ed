/*
 * Shows paged ticker entries in a RecyclerView, each row inflated from the one live-ticker layout
 * and filled through data binding. The diff callback lets paging updates keep a row whose comment
 * id is unchanged, and redraw it only when the minute, the text or the "title" extra differs.
 */
package de.cyreno.android.common.soccer.ticker

import android.text.method.LinkMovementMethod
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import de.cyreno.android.common.databinding.ItemLiveTickerBinding
import de.cyreno.android.common.helper.UseExternalLinks
import de.cyreno.android.common.ui.util.view_holder.BoundViewHolder
import de.cyreno.liveevents.R

class SoccerTickerAdapter : PagingDataAdapter<TickerItem, BoundViewHolder<ItemLiveTickerBinding>>(
    object : DiffUtil.ItemCallback<TickerItem>() {
        override fun areItemsTheSame(oldItem: TickerItem, newItem: TickerItem): Boolean {
            // Identity rests on the comment id alone, so an edited comment with the same id is
            // treated as the same row.
            return oldItem.comment.id == newItem.comment.id
        }

        override fun areContentsTheSame(oldItem: TickerItem, newItem: TickerItem): Boolean {
            // Only these three values are compared, so a change in any other field of the item
            // leaves the row as drawn.
            return oldItem.minOfPlay == newItem.minOfPlay &&
                    oldItem.comment.text == newItem.comment.text &&
                    oldItem.comment.extra["title"] == newItem.comment.extra["title"]
        }
    }
) {

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, and since every position returns it, all rows
        // share one holder pool.
        return R.layout.item_live_ticker
    }

    override fun onBindViewHolder(holder: BoundViewHolder<ItemLiveTickerBinding>, position: Int) {
        val binding = holder.binding

        binding.setTickerItem(getItem(position)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BoundViewHolder<ItemLiveTickerBinding> {
        val holder = BoundViewHolder<ItemLiveTickerBinding>(parent, R.layout.item_live_ticker)
        val binding = holder.binding

        // Link handling is set once here when the holder is created, rather than on each bind, and
        // recycled holders keep it.
        binding.tickerItemText.transformationMethod = UseExternalLinks.instance
        binding.tickerItemText.movementMethod = LinkMovementMethod.getInstance()

        return holder
    }

}
