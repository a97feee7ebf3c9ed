/*
 * A horizontal RecyclerView of channel icons that creates and owns its ChannelIconAdapter.
 * setChannels replaces the whole content, and the adapter's SortedList puts icons in
 * channel-number order whatever order they arrive in.
 */
package de.cyreno.android.common.epg.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.ui.util.item_decorators.MarginDecoration;
import de.cyreno.liveevents.R;

import java.util.Collection;

public class ChannelIconList extends RecyclerView {
    public ChannelIconAdapter adapter;

    public ChannelIconList(@NonNull Context context) {
        super(context);
        init();
    }

    public ChannelIconList(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChannelIconList(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        final Context context = getContext();

        // With clipping to padding off, items scroll into the padding area instead of being cut
        // off at its edge.
        setClipToPadding(false);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Spacing between icons uses the default list item spacing dimension.
        final MarginDecoration channelDecoration = new MarginDecoration(context, R.dimen.default_list_item_spacing, 0);
        channelDecoration.collapseMargin = true;
        addItemDecoration(channelDecoration);
        // init runs from every constructor, so the adapter exists before setChannels can be
        // called.
        setAdapter(adapter = new ChannelIconAdapter());
    }

    public void setChannels(final Collection<Channel> channels) {
        if (channels != null) {
            // Batching groups the clear and the add into combined change notifications instead of
            // one per item.
            adapter.data.beginBatchedUpdates();
            adapter.data.clear();
            adapter.data.addAll(channels);
            adapter.data.endBatchedUpdates();
        } else {
            // A null collection empties the list, the same as an empty one would.
            adapter.data.clear();
        }
    }
}
