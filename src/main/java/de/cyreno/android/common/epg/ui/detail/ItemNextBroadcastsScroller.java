/*
 * A detail page row shows a horizontal list of upcoming broadcasts, each paired with its channel.
 * The row owns one ItemAdapter, created in the constructor and reused on every bind. That adapter
 * reads nextBroadcasts directly, so changes to the list show only once the adapter is notified.
 * Each card gets a BroadcastClickListener that forwards its broadcast and channel to
 * onItemClickListener.
 */
package de.cyreno.android.common.epg.ui.detail;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.databinding.BroadcastImageCardBinding;
import de.cyreno.android.common.databinding.EpgDetailItemBroadcastsScrollerBinding;
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration;
import de.cyreno.android.common.ui.util.view_holder.BoundItemAdapter;
import de.cyreno.liveevents.R;

import java.util.List;

import java8.util.function.BiConsumer;

public final class ItemNextBroadcastsScroller extends EpgDetailBindingItem {

    public final ItemAdapter adapter;
    public final List<Pair<Broadcast, Channel>> nextBroadcasts;
    public final @NonNull BiConsumer<Broadcast, Channel> onItemClickListener;

    public ItemNextBroadcastsScroller(List<Pair<Broadcast, Channel>> nextBroadcasts, @NonNull BiConsumer<Broadcast, Channel> onItemClickListener) {
        this.nextBroadcasts = nextBroadcasts;
        this.onItemClickListener = onItemClickListener;
        adapter = new ItemAdapter();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.epg_detail_item_broadcasts_scroller;
    }

    @Override
    public void onBindVariables(ViewDataBinding binding) {
        EpgDetailItemBroadcastsScrollerBinding b = (EpgDetailItemBroadcastsScrollerBinding)binding;
        // The SpacingDecoration is added only once per list, so spacing stays the same if the same
        // view is bound more than once.
        b.list.setLayoutManager(new LinearLayoutManager(b.list.getContext(), RecyclerView.HORIZONTAL, false));
        if (b.list.getItemDecorationCount() == 0) {
            b.list.addItemDecoration(new SpacingDecoration(0, DimensionsKt.getPx(8)));
        }
        // The same adapter instance is attached on every bind, so the list's items and stable ids
        // carry over from one bind to the next.
        b.list.setAdapter(adapter);
    }

    public final class ItemAdapter extends BoundItemAdapter {

        public ItemAdapter() {
            // Stable ids let RecyclerView match cards across data changes; getItemId supplies
            // them.
            setHasStableIds(true);
        }

        @Override
        public int getItemCount() {
            return nextBroadcasts.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is the hash of the broadcast id, so two entries with the same broadcast id
            // get the same item id, as can two ids whose hashes collide.
            return nextBroadcasts.get(position).first.getId().hashCode();
        }

        @Override
        public int getLayoutResourceId() {
            return R.layout.broadcast_image_card;
        }

        @Override
        public void onBindVariables(@NonNull ViewDataBinding baseBinding, int position) {
            BroadcastImageCardBinding b = (BroadcastImageCardBinding)baseBinding;
            Pair<Broadcast, Channel> broadcastWithChannel = nextBroadcasts.get(position);
            b.setBroadcast(broadcastWithChannel.first);
            b.setChannel(broadcastWithChannel.second);

            // A new listener is made on each bind so that a click reports the pair now at this
            // position.
            b.getRoot().setOnClickListener(new BroadcastClickListener(ItemNextBroadcastsScroller.this, broadcastWithChannel));
        }
    }
}
