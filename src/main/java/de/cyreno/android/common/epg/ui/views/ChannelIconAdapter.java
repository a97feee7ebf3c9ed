/*
 * Supplies channel icons to a RecyclerView from a SortedList ordered by channel number, binding
 * each channel into the channel icon item layout. The SortedList callback is tied to this adapter,
 * so insertions, removals, moves and changes are reported to it without manual notify calls.
 */
package de.cyreno.android.common.epg.ui.views;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.databinding.ListItemChannelIconBinding;
import de.cyreno.android.common.ui.util.view_holder.BoundItemAdapter;
import de.cyreno.liveevents.R;

public final class ChannelIconAdapter extends BoundItemAdapter {
    public final SortedList<Channel> data = new SortedList<>(Channel.class, new SortedListAdapterCallback<Channel>(this) {
        @Override
        public int compare(Channel o1, Channel o2) {
            return Channel.Companion.getCOMPARE_CHANNEL_NUMBER().compare(o1, o2);
        }

        @Override
        public boolean areContentsTheSame(Channel oldItem, Channel newItem) {
            // Content counts as unchanged when the light coloured image is equal, so a change in
            // any other field does not rebind the item.
            return oldItem.getImageColoredLight().equals(newItem.getImageColoredLight());
        }

        @Override
        public boolean areItemsTheSame(Channel item1, Channel item2) {
            // Channel.equals decides whether an added channel replaces an existing entry or is
            // inserted as a new one.
            return item1.equals(item2);
        }
    });

    @Override
    public int getLayoutResourceId() {
        return R.layout.list_item_channel_icon;
    }

    @Override
    public void onBindVariables(@NonNull ViewDataBinding binding, int position) {
        ((ListItemChannelIconBinding) binding).setChannel(data.get(position));
    }

    @Override
    public int getItemCount() {
        // The count comes from the SortedList, so it always matches the positions onBindVariables
        // reads.
        return data.size();
    }
}
