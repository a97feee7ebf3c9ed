/*
 * Feeds a RecyclerView grid of live-TV channel cards mixed with mobile ad slots and one in-house
 * ad card. setChannels rebuilds the list from the channels, which also drops any ads, and
 * requestAdSlots then inserts ad items at positions aligned to full grid rows. createInHouseAd
 * swaps in a single in-house card. The adapter holds the click listeners, the lifecycle owner and
 * the attached RecyclerView as shared state. Bound cards read the listener fields only when
 * clicked, and the span count is read from the RecyclerView's grid layout manager each time it is
 * needed.
 */
package de.cyreno.android.common.livetv.ui.overview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.ads.mobile.ui.AdsAdapter;
import de.cyreno.android.common.ads.mobile.ui.AdsAdapterItemViewHolder;
import de.cyreno.android.common.ads.mobile.ui.AdsManager;
import de.cyreno.android.common.databinding.LivestreamChannelCardBinding;
import de.cyreno.android.common.databinding.LivestreamChannelsSubscriptionAdCardBinding;
import de.cyreno.android.common.in_house_ads.InHouseAd;
import de.cyreno.android.common.in_house_ads.InHouseAdDelegate;
import de.cyreno.android.common.livetv.data.LiveTvChannels;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.HeterogeneousArrayRecyclerViewAdapter;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;
import de.tv.android.util.DimensionsKt;

import java.util.Collection;

import java8.util.Optional;
import java8.util.function.BiConsumer;
import java8.util.function.Consumer;
import java8.util.function.Function;
import java8.util.stream.StreamSupport;

import org.jetbrains.annotations.NotNull;

public final class LiveStreamChannelsOverviewAdapter
        extends HeterogeneousArrayRecyclerViewAdapter<RecyclerViewItem>
        implements AdsAdapter, InHouseAdDelegate.Callback
{
    /**
     * Owner handed to in-house ad views; it is set by setChannels, so it stays null until channels
     * are first set.
     */
    public LifecycleOwner lifecycleOwner;
    public Consumer<Channel> onChannelClickListener;
    /**
     * Overwritten in the constructor and passed to every channel card binding when it is bound.
     */
    public boolean isShortcutSupported = false;

    /**
     * Counts removeAdSlots calls; ad view holders read it through a supplier, so they see the
     * current count rather than the count when they were created.
     */
    public int adsRemovalCounter = 0;

    @Override
    public final void removeAdSlots()
    {
        // Removing the ad items lets a later requestAdSlots insert them again, since it returns
        // early while any ad item exists.
        this.removeItems(AdItem.class);
        this.adsRemovalCounter++;
    }

    @Override
    public final void setAdsCallback(AdsManager adsManager)
    {
        adsCallback = adsManager;
    }

    public Consumer<Channel> onShortcutClickListener;
    public RecyclerView recyclerView;
    public AdsAdapter.Callback adsCallback;
    public BiConsumer<Channel, Broadcast> onBroadcastClickListener;

    /**
     * Column count of the attached grid, or 1 when no RecyclerView is attached or it has no layout
     * manager; a layout manager must be a GridLayoutManager for the cast to succeed.
     */
    public final int getSpanCount()
    {
        return Optional.ofNullable(this.recyclerView)
                .map(RecyclerView::getLayoutManager)
                .map(GridLayoutManager.class::cast)
                .map(GridLayoutManager::getSpanCount)
                .orElse(1);
    }

    @Override
    public final void requestAdSlots(int interval)
    {
        // Ad slots are only inserted once
        if (StreamSupport.stream(items).filter(AdItem.class::isInstance).count() > 0L) {
            return;
        }
        final int itemCount = getItemCount();
        // An empty list gets no ads.
        if (itemCount == 0) {
            return;
        }
        // Align the first ad and the distance between ads to full grid rows
        final int firstPosition = Math.min(itemCount, 2);
        // Rounds up to the next multiple of the span, adding a full row when already on one: with
        // span 2, firstPosition 2 gives 2 - 0 + 2 = 4; with span 3 it gives 3 - 2 + 2 = 3.
        int position = getSpanCount() - firstPosition % getSpanCount() + firstPosition;
        // The same rounding applies to the gap, which counts the ad itself: span 2 and interval 5
        // give 2 - 1 + 5 = 6.
        final int step = getSpanCount() - interval % getSpanCount() + interval;
        // The bound is read again on each pass, so every inserted ad raises it by one. With 10
        // items, span 2 and interval 5, ads go to 4 and then 10, the count reaches 12, and 16 ends
        // the loop. A position equal to the count puts an ad at the end.
        for (; position <= getItemCount(); position += step) {
            addItem(position, new AdItem());
        }
    }

    @Override
    public final void createInHouseAd(@NotNull InHouseAd ad)
    {
        // Any earlier in-house card is dropped first, so this card replaces it.
        removeInHouseAd();
        // Inserted at the ad's override position, or 1 if there is none, capped at the item count:
        // an override of 5 with 3 items puts the card at index 3, the end.
        addItem(Math.min(ad.getPositionOverride() == null ? 1 : ad.getPositionOverride().intValue(), getItemCount()),
                new InHouseAdCardItem(ad));
    }

    /**
     * Card for one channel with its current broadcast as LiveData, which the binding observes
     * through the stored lifecycle owner.
     */
    public final class ChannelItem implements RecyclerViewItem
    {
        public final Channel channel;

        public final LiveData<Broadcast> broadcast;

        public final LifecycleOwner lifecycleOwner;

        public ChannelItem(Channel channel, LiveData<Broadcast> broadcast, LiveTvOverviewFragment lifecycleOwner)
        {
            this.channel = channel;
            this.broadcast = broadcast;
            this.lifecycleOwner = lifecycleOwner;
        }

        @Override
        public final int getViewType()
        {
            return R.id.view_type_livestream_channel_card;
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory()
        {
            return new BindingViewHolderFactory<>(R.layout.livestream_channel_card, ChannelItem.class,
                    (LivestreamChannelCardBinding binding, ChannelItem item) -> {
                        // the factory is kept per view type, so the bound item's fields are used
                        binding.setLifecycleOwner(item.lifecycleOwner);
                        binding.setChannel(item.channel);
                        binding.setBroadcast(item.broadcast);

                        // Each listener looks up the adapter field at click time, so a listener
                        // set after binding still takes effect, and a null listener makes the
                        // click do nothing.
                        binding.getRoot().setOnClickListener(v -> Optional.ofNullable(LiveStreamChannelsOverviewAdapter.this
                                .onChannelClickListener)
                                .ifPresent(c -> c.accept(item.channel)));
                        // The binding's own channel and broadcast callbacks are routed to the same
                        // adapter listeners.
                        binding.setOnChannelClickListener(channel -> Optional.ofNullable(LiveStreamChannelsOverviewAdapter.this
                                .onChannelClickListener)
                                .ifPresent(c -> c.accept(channel)));
                        binding.setOnBroadcastClickListener((channel, broadcast) -> Optional.ofNullable(LiveStreamChannelsOverviewAdapter.this
                                .onBroadcastClickListener)
                                .ifPresent(c -> c.accept(channel, broadcast)));

                        binding.setIsShortcutSupported(LiveStreamChannelsOverviewAdapter.this.isShortcutSupported);
                        // The home screen button reports the bound item's channel, not a value
                        // captured from the layout, to the shortcut listener.
                        binding.addToHomeScreen.setOnClickListener(v -> Optional.ofNullable(LiveStreamChannelsOverviewAdapter.this
                                .onShortcutClickListener)
                                .ifPresent(c -> c.accept(item.channel)));
                    });
        }
    }

    /**
     * Placeholder for one mobile ad slot; its holder gets the adapter's ads callback and a
     * supplier of the removal counter.
     */
    public final class AdItem implements RecyclerViewItem
    {
        @Override
        public final ViewHolderFactory getViewHolderFactory()
        {
            return parent -> new AdsAdapterItemViewHolder(parent, LiveStreamChannelsOverviewAdapter.this.adsCallback,
                    () -> LiveStreamChannelsOverviewAdapter.this.adsRemovalCounter);
        }

        @Override
        public final int getViewType()
        {
            return R.id.view_type_default_mobile_ad;
        }
    }

    /**
     * Card that hosts a view built by an in-house ad, with the ad itself creating that view on
     * each bind.
     */
    public final class InHouseAdCardItem implements RecyclerViewItem
    {
        @NonNull
        public final InHouseAd inHouseAd;

        public InHouseAdCardItem(@NonNull InHouseAd inHouseAd)
        {
            this.inHouseAd = inHouseAd;
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory()
        {
            return new BindingViewHolderFactory<>(R.layout.livestream_channels_subscription_ad_card,
                    InHouseAdCardItem.class,
                    (LivestreamChannelsSubscriptionAdCardBinding binding, InHouseAdCardItem item) -> {
                        binding.setAd(item.inHouseAd);
                        // Single column layout: drop the fixed aspect ratio of the spacer
                        if (binding.card.getContext().getResources().getInteger(R.integer.cardColumnCount) == 1) {
                            final View space = binding.space;
                            final ConstraintLayout.LayoutParams spaceParams =
                                    (ConstraintLayout.LayoutParams) space.getLayoutParams();
                            spaceParams.dimensionRatio = null;
                            space.setLayoutParams(spaceParams);
                        }
                        final LifecycleOwner owner = LiveStreamChannelsOverviewAdapter.this.lifecycleOwner;
                        final ViewGroup container = binding.container;
                        // A fresh view is built on every bind, using whatever owner setChannels
                        // last stored, which is null before its first call.
                        final View view = item.inHouseAd.viewFactory(container, owner);
                        // The ad's view must carry ConstraintLayout params. It is pinned to all
                        // four sides of the container, with getPx(16) margins above and below.
                        final ConstraintLayout.LayoutParams layoutParams =
                                (ConstraintLayout.LayoutParams) view.getLayoutParams();
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                        layoutParams.topMargin = DimensionsKt.getPx(16);
                        layoutParams.bottomMargin = DimensionsKt.getPx(16);
                        view.setLayoutParams(layoutParams);
                        // Replaces the view added by an earlier bind to the same container.
                        final Object previous = container.getTag(R.id.container);
                        // The tag under R.id.container holds the view from the last bind; without
                        // removing it, rebinding a recycled holder would stack ad views in the
                        // container.
                        if (previous instanceof View) {
                            container.removeView((View) previous);
                        }
                        container.addView(view);
                        container.setTag(R.id.container, view);
                    });
        }

        @Override
        public final int getViewType()
        {
            // The ad's id serves as the view type, so ads with different ids get separate view
            // types and holders.
            return inHouseAd.getId();
        }
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);

        // Kept only for getSpanCount.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);

        // Cleared on detach so the adapter does not hold the old view, and getSpanCount falls back
        // to 1.
        this.recyclerView = null;
    }

    public final void setOnChannelClickListener(Consumer<Channel> onChannelClickListener)
    {
        this.onChannelClickListener = onChannelClickListener;
    }

    public final void setOnBroadcastClickListener(BiConsumer<Channel, Broadcast> onBroadcastClickListener)
    {
        this.onBroadcastClickListener = onBroadcastClickListener;
    }

    public final void setOnShortcutClickListener(Consumer<Channel> onShortcutClickListener)
    {
        this.onShortcutClickListener = onShortcutClickListener;
    }

    /**
     * Replaces all items with one card per channel; the owner then asks for its ad slots again.
     */
    public final void setChannels(Collection<LiveTvChannels.LiveTvChannel> channels,
                                  Function<Channel, LiveData<Broadcast>> broadcastGetter,
                                  LiveTvOverviewFragment lifecycleOwner)
    {
        // Stored before the items are rebuilt so in-house cards bound later use this owner;
        // clearing also removes ad and in-house cards.
        this.lifecycleOwner = lifecycleOwner;
        clearItems();
        for (LiveTvChannels.LiveTvChannel channel : channels) {
            // Cards are appended in the collection's iteration order, and broadcastGetter is
            // called once per channel.
            addItem(getItemCount(), new ChannelItem(channel.channel, broadcastGetter.apply(channel.channel), lifecycleOwner));
        }
    }

    public LiveStreamChannelsOverviewAdapter(Context context)
    {
        // Asks once whether the launcher supports pinning shortcuts; the result stays fixed for
        // this adapter.
        this.isShortcutSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }

    @Override
    public final void removeInHouseAd()
    {
        // Removes every in-house card, if there is one.
        this.removeItems(InHouseAdCardItem.class);
    }
}
