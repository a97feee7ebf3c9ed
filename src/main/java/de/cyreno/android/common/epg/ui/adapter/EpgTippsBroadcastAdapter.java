/*
 * Fills a list of EPG tip cards that mixes broadcast cards with an in-house ad card in one
 * heterogeneous adapter. Each item reports its own view type and ViewHolderFactory, which the base
 * adapter uses to create and bind holders. Broadcast cards look up their channel in channelIdMap
 * and open a detail screen when clicked. The ad card lets the ad build its own view with
 * lifecycleOwner, so both fields must be set before any card is bound.
 */
package de.cyreno.android.common.epg.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.databinding.EpgTippsCardBinding;
import de.cyreno.android.common.databinding.EpgTippsInHouseAdCardBinding;
import de.cyreno.android.common.epg.ui.detail.EpgDetailActivity;
import de.cyreno.android.common.in_house_ads.InHouseAd;
import de.cyreno.android.common.in_house_ads.InHouseAdDelegate;
import de.cyreno.android.common.livetv.LiveStreamUtils;
import de.cyreno.android.common.ui.recycler_view.BaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.HeterogeneousArrayRecyclerViewAdapter;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java.util.concurrent.ConcurrentMap;

import org.joda.time.DateTime;

public final class EpgTippsBroadcastAdapter extends HeterogeneousArrayRecyclerViewAdapter<RecyclerViewItem> implements InHouseAdDelegate.Callback {

    public LifecycleOwner lifecycleOwner;

    /**
     * Keyed by channel id; a broadcast whose id is missing binds with a null channel, and that
     * null also goes into the detail intent.
     */
    public ConcurrentMap<String, Channel> channelIdMap;

    @Override
    public void createInHouseAd(@NonNull InHouseAd ad) {
        // FYI: always removes previous ad
        removeInHouseAd();
        // FYI: insert at position 1 by default
        addItem(Math.min(ad.getPositionOverride() == null ? 1 : ad.getPositionOverride().intValue(), getItemCount()), new InHouseAdCardItem(ad));
    }

    @Override
    public void removeInHouseAd() {
        this.removeItems(InHouseAdCardItem.class);
    }

    public final class BroadcastItem implements RecyclerViewItem {

        public final Broadcast broadcast;
        public final boolean   isHero;

        public BroadcastItem(Broadcast broadcast, boolean isHero) {
            this.broadcast = broadcast;
            this.isHero    = isHero;
        }

        @Override
        public int getViewType() {
            // Every broadcast card shares this type, so their holders are recycled among one
            // another.
            return R.id.view_type_epg_tipps_item;
        }

        @Override
        public ViewHolderFactory getViewHolderFactory() {
            // The factory holds no state, so a new one per call is enough.
            return new BroadcastItemHolderFactory();
        }

    }

    public final class BroadcastItemHolder extends BindingBaseViewHolder {

        public BroadcastItemHolder(ViewGroup parent) {
            super(parent, R.layout.epg_tipps_card);
        }

        @Override
        public void applyBinding(ViewDataBinding binding, RecyclerViewItem item) {
            EpgTippsCardBinding tippsBroadcastBinding = (EpgTippsCardBinding) binding;
            BroadcastItem       broadcastItem         = (BroadcastItem) item;
            Broadcast           broadcast             = broadcastItem.broadcast;
            Channel             channel               = channelIdMap.get(broadcast.getChannelId());

            tippsBroadcastBinding.setChannel(channel);
            tippsBroadcastBinding.setBroadcast(broadcast);
            // The time is taken at bind, so anything the card shows relative to now stays fixed
            // until the card is bound again.
            tippsBroadcastBinding.setNow(new DateTime());
            tippsBroadcastBinding.setUtils(new LiveStreamUtils(tippsBroadcastBinding.getRoot().getContext()));
            tippsBroadcastBinding.setIsHero(broadcastItem.isHero);
            tippsBroadcastBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for the broadcast and channel captured at this bind;
                    // a rebind replaces the listener.
                    NavigationKt.navigate(v.getContext(), new IntentNavigationTarget(EpgDetailActivity.Companion.createIntent(v.getContext(), broadcast, channel)));
                }
            });
        }

    }

    public final class BroadcastItemHolderFactory implements ViewHolderFactory {

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            return new BroadcastItemHolder(parent);
        }

    }

    public final class InHouseAdCardItem implements RecyclerViewItem {
        @NonNull
        public final InHouseAd inHouseAd;

        public InHouseAdCardItem(@NonNull InHouseAd inHouseAd) {
            this.inHouseAd = inHouseAd;
        }

        @Override
        public int getViewType() {
            // The ad's id is the view type, so ad cards with different ids never share holders,
            // and an id equal to R.id.view_type_epg_tipps_item would share holders with broadcast
            // cards.
            return this.inHouseAd.getId();
        }

        @Override
        public ViewHolderFactory getViewHolderFactory() {
            return new BindingViewHolderFactory<EpgTippsInHouseAdCardBinding, InHouseAdCardItem>(R.layout.epg_tipps_in_house_ad_card, InHouseAdCardItem.class, (binding, item) -> {
                binding.setAd(this.inHouseAd);
                // The container is emptied first so a rebound holder doesn't keep the previous
                // ad's view beside the new one.
                binding.container.removeAllViews();
                binding.container.addView(this.inHouseAd.viewFactory(binding.container, lifecycleOwner));
            });
        }
    }

}
