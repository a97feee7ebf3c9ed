/*
 * A single click listener serves two kinds of broadcast items, and a tag set by the constructor
 * decides which one. One kind is the horizontal scroller of next broadcasts and the other is the
 * channel detail adapter. Each constructor stores its owner and payload as plain objects. onClick
 * casts them back according to the tag and passes a broadcast and its channel to the owner's
 * callback.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.view.View;

import androidx.core.util.Pair;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.ui.adapter.EpgChannelDetailAdapter;

import java8.util.function.BiConsumer;

public final class BroadcastClickListener implements View.OnClickListener {

    // Selects which of the two click handlers this listener runs
    private final int classId;
    /**
     * The owner whose callback runs: an ItemNextBroadcastsScroller when classId is 0, an
     * EpgChannelDetailAdapter when it is 1.
     */
    private final Object first;
    /**
     * The payload: a broadcast and channel pair when classId is 0, a lone broadcast when it is 1.
     */
    private final Object second;

    public BroadcastClickListener(ItemNextBroadcastsScroller scroller, Pair<Broadcast, Channel> broadcastWithChannel) {
        classId = 0;
        first = scroller;
        second = broadcastWithChannel;
    }

    public BroadcastClickListener(EpgChannelDetailAdapter adapter, Broadcast broadcast) {
        classId = 1;
        first = adapter;
        second = broadcast;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        switch (classId) {
            case 0: {
                ItemNextBroadcastsScroller scroller = (ItemNextBroadcastsScroller) this.first;
                Pair<Broadcast, Channel> broadcastWithChannel = (Pair<Broadcast, Channel>) second;
                // The scroller's callback is declared non-null, so it is called without a check.
                scroller.onItemClickListener.accept(broadcastWithChannel.first, broadcastWithChannel.second);
                break;
            }
            case 1: {
                EpgChannelDetailAdapter adapter = (EpgChannelDetailAdapter) first;
                Broadcast broadcast = (Broadcast) second;
                // The adapter may have no listener set, in which case the click does nothing; the
                // channel comes from the adapter, not from the broadcast.
                BiConsumer<Broadcast, Channel> onBroadcastClickListener = adapter.getOnBroadcastClickListener();
                if (onBroadcastClickListener != null) {
                    onBroadcastClickListener.accept(broadcast, adapter.getChannel());
                }
                break;
            }
        }
    }
}
