/*
 * Feeds a RecyclerView of channel rows and can add one in-house ad item. Each channel row binds
 * the channel and a pager showing that channel's broadcasts from epgData at the shared epgTime.
 * Callers set the public fields (epgTime, epgData, the click listeners, viewLifecycleOwner) before
 * binding, because binding reads them at that moment. When a channel row is attached again, its
 * pager gets the current epgTime and is told to rebind, so rows scrolled back into view pick up
 * time changes made meanwhile. As InHouseAdDelegate.Callback, it removes any existing ad item
 * before inserting a new one.
 */
package de.cyreno.android.common.epg.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.databinding.EpgChannelListItemBinding;
import de.cyreno.android.common.databinding.EpgInHouseAdViewBinding;
import de.cyreno.android.common.in_house_ads.InHouseAd;
import de.cyreno.android.common.in_house_ads.InHouseAdDelegate;
import de.cyreno.android.common.ui.recycler_view.BaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.HeterogeneousArrayRecyclerViewAdapter;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import java8.util.function.BiConsumer;
import java8.util.function.Consumer;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

public final class EpgChannelAdapter extends HeterogeneousArrayRecyclerViewAdapter implements InHouseAdDelegate.Callback {

    public List<Channel> channels = new ArrayList<>();
    public DateTime epgTime;
    /**
     * Each row's pager receives this whole map together with the row's own channel.
     */
    public Map<Channel, List<Broadcast>> epgData;
    public Consumer<Channel> onChannelClickListener;
    public BiConsumer<Broadcast, Channel> onBroadcastClickListener;
    public LifecycleOwner viewLifecycleOwner;
    public int currentAnimationGroup = 0;

    public EpgChannelAdapter() {
    }

    /**
     * The fixed view type makes all channel rows share one holder pool; each call returns a fresh
     * factory.
     */
    public final class ChannelItem implements RecyclerViewItem {
        public final Channel channel;
        public ChannelItem(Channel channel) {
            this.channel = channel;
        }
        @Override public final int getViewType() { return R.id.view_type_epg_channel_item; }
        @Override public final ViewHolderFactory getViewHolderFactory() { return new ChannelItemHolderFactory(); }
    }

    public final class ChannelItemHolderFactory implements ViewHolderFactory {
        @Override
        public final BaseViewHolder createViewHolder(ViewGroup parent) {
            return new ChannelItemHolder(parent);
        }
    }

    public final class ChannelItemHolder extends BindingBaseViewHolder {

        public ChannelItemHolder(ViewGroup parent) {
            super(parent, R.layout.epg_channel_list_item);
        }

        @Override
        public final void applyBinding(ViewDataBinding binding, RecyclerViewItem uncastItem) {
            final EpgChannelListItemBinding viewBinding = (EpgChannelListItemBinding) binding;
            final ChannelItem item = (ChannelItem) uncastItem;
            final Channel channel = item.channel;

            viewBinding.viewPager.setOnBroadcastClickListener(onBroadcastClickListener);

            // DateTime is immutable, so the copy equals epgTime; if epgTime is null, Joda's object
            // constructor yields the current time instead.
            viewBinding.viewPager.setEpgTime(new DateTime(epgTime));
            viewBinding.viewPager.setData(channel, epgData);

            viewBinding.setChannel(channel);

            // A new listener per bind captures the channel now bound, so a recycled holder reports
            // its current channel and not an earlier one.
            final OnChannelItemClickListener listener = new OnChannelItemClickListener(channel);
            viewBinding.channelIcon.setOnClickListener(listener);

            // Applies the bound channel at once, so a recycled row does not show the previous
            // channel until the next frame.
            viewBinding.executePendingBindings();
        }
    }

    /**
     * onChannelClickListener is read at click time, so it can be set or cleared after rows are
     * bound.
     */
    public final class OnChannelItemClickListener implements View.OnClickListener {
        public final Channel channel;
        public OnChannelItemClickListener(Channel channel) { this.channel = channel; }
        @Override public final void onClick(View v) {
            if (onChannelClickListener != null) onChannelClickListener.accept(channel);
        }
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow ((BaseViewHolder) holder);
        // getAdapterPosition() is negative when the holder no longer maps to an item, and such
        // holders are skipped. Here epgTime is passed as is, not copied, and a null is passed
        // through.
        if (holder instanceof EpgChannelAdapter.ChannelItemHolder && holder.getAdapterPosition() >= 0) {
            final ChannelItemHolder channelHolder = (ChannelItemHolder) holder;
            ((EpgChannelListItemBinding) channelHolder.binding).viewPager.setEpgTime(epgTime);
            ((EpgChannelListItemBinding) channelHolder.binding).viewPager.onRebound();
        }
    }

    @Override public final void createInHouseAd(@NotNull InHouseAd inHouseAd) {
        removeItems(InHouseAdItem.class);
        // The default slot is 3, capped at the item count so the insert never goes past the end;
        // with 2 items and no override, the ad goes at index 2.
        addItem(Math.min(inHouseAd.getPositionOverride() == null ? 3 : inHouseAd.getPositionOverride(), getItemCount()), new InHouseAdItem(inHouseAd));
    }

    @Override public final void removeInHouseAd() {
        removeItems(InHouseAdItem.class);
    }

    public final class InHouseAdItem implements RecyclerViewItem {
        public final InHouseAd inHouseAd;
        public InHouseAdItem(InHouseAd inHouseAd) {
            this.inHouseAd = inHouseAd;
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory() {
            // Replaces the container's ad view on each bind; the ad supplies the view.
            return new BindingViewHolderFactory<EpgInHouseAdViewBinding, InHouseAdItem>(R.layout.epg_in_house_ad_view, InHouseAdItem.class, (binding, item) -> {
                final InHouseAd inHouseAd = this.inHouseAd;
                binding.setInHouseAd(inHouseAd);
                binding.container.removeAllViews();
                // The ad may return a view it already handed out that is still attached elsewhere;
                // Android's addView throws if the child already has a parent, so it is detached
                // first.
                final View ad = inHouseAd.viewFactory(binding.container, viewLifecycleOwner);
                if (ad.getParent() instanceof ViewGroup) ((ViewGroup) ad.getParent()).removeView(ad);
                binding.container.addView(ad);
            });
        }

        /**
         * The view type is the ad's id, so each ad gets its own holder pool; it must differ from
         * the channel row's view type id.
         */
        @Override public final int getViewType() { return this.inHouseAd.getId(); }
    }
}
