/*
 * Holds three separate callbacks on one captured object, each assuming its own type for that
 * object. As a BiFunction, it stores a broadcast on an adapter and returns the id unchanged. As a
 * ToIntFunction, it returns a plan item's sort position. As a Predicate, it checks whether a game
 * link's channel is loaded.
 */
package de.cyreno.android.common.soccer.data;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.SoccerGameLink;
import de.cyreno.android.common.epg.ui.detail.DataContentAdapter;
import de.cyreno.android.common.iap.ui.upgrades.IapProductPlanAdapter;

import java8.util.function.BiFunction;
import java8.util.function.Predicate;
import java8.util.function.ToIntFunction;

public final class TvDataFunction implements BiFunction<Object, Object, Object>, ToIntFunction<Object>, Predicate<Object> {
    public final Object captured;

    public TvDataFunction(Object captured) {
        this.captured = captured;
    }

    @Override
    public final Object apply(Object id, Object broadcast) {
        DataContentAdapter adapter = (DataContentAdapter) captured;
        // A side effect on the adapter; the returned value is just the id that was passed in.
        adapter.channelBroadcast = (Broadcast) broadcast;
        return id;
    }

    @Override
    public final int applyAsInt(Object item1) {
        IapProductPlanAdapter.ActivePlanItem planItem = (IapProductPlanAdapter.ActivePlanItem) captured;
        IapProductPlanAdapter.ActivePlanItem item = (IapProductPlanAdapter.ActivePlanItem) item1;

        // The outer adapter's flag picks between the paywall position and the normal position of
        // the item's plan. The captured item supplies only that flag.
        return planItem.outer.usePaywallPositions
                ? item.plan.getPositionPaywall()
                : item.plan.getPosition();
    }

    @Override
    public final boolean test(Object link) {
        SoccerTvData data = (SoccerTvData) captured;
        SoccerGameLink gameLink = (SoccerGameLink) link;
        // Matches the channel filter in SoccerTvData.getTvStreamsInternal, so links kept here will
        // produce a container there.
        return data.channelMap.containsKey(gameLink.getChannelId());
    }
}
