/*
 * Invoked as a Kotlin no-argument function, this hands a new EPG channel list and user channel
 * list to an EpgSettingsChannelAdapter. It then rebuilds the adapter's selection so that each EPG
 * position whose channel is in the user list is checked. Last, it refreshes the shown rows and
 * returns Unit.
 */
package de.cyreno.android.common.epg.ui.adapter;

import android.util.SparseBooleanArray;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelSelectionUpdate implements Function0 {

    private final EpgSettingsChannelAdapter adapter;
    private final List epgChannelList;
    private final List userChannelList;

    public ChannelSelectionUpdate(final EpgSettingsChannelAdapter adapter, List epgChannelList, List userChannelList) {
        this.adapter         = adapter;
        this.epgChannelList  = epgChannelList;
        this.userChannelList = userChannelList;
    }


    @Override
    public Object invoke() {
        this.adapter.epgChannels  = epgChannelList;
        this.adapter.userChannels = userChannelList;

        // A fresh array replaces the old one so that keys from an earlier list can't mark wrong
        // positions. Membership uses the channels' equals, so with EPG [A,B,C] and user [C,A] keys
        // 0 and 2 are set.
        this.adapter.selectedEpgChannels = new SparseBooleanArray();
        for (int i = 0; i < this.adapter.epgChannels.size(); i++) {
            if (this.adapter.userChannels.contains(this.adapter.epgChannels.get(i))) {
                this.adapter.selectedEpgChannels.put(i, true);
            }
        }

        this.adapter.setDisplayChannels();
        return Unit.INSTANCE;
    }
}
