/*
 * A function with two captured values whose types depend on the constructor's int. Case 0 uses a
 * BroadcastsLoader and an Interval to load one channel's broadcasts. Any other value builds a
 * stream-settings list item for a language code, with a readable name and a selected flag set when
 * the code equals the captured current one.
 */
package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.helper.StringUtil;
import de.cyreno.android.common.livetv.ui.dialogs.StreamSettingsSelectionAdapter;
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvControlsFragment;

import androidx.core.util.Pair;

import java.io.Serializable;

import java8.util.function.Function;

import org.joda.time.Interval;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda7 implements Function {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Serializable f$1;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda7(Object obj, Serializable serializable, int i) {
        this.switching_field = i;
        this.f$0 = obj;
        this.f$1 = serializable;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        int i = this.switching_field;
        Serializable serializable = this.f$1;
        Object obj2 = this.f$0;
        switch (i) {
            case 0:
                BroadcastsLoader broadcastsLoader = (BroadcastsLoader) obj2;
                Interval interval = (Interval) serializable;
                // Pairing the result with its channel lets a later toMap step key each broadcast
                // set by channel.
                Channel channel = (Channel) obj;
                // Loads the channel's broadcasts for the captured interval and pairs them with the
                // channel.
                return broadcastsLoader.getBroadcasts(channel, interval).thenApply(broadcasts -> new Pair<>(channel, broadcasts));
            default:
                LiveTvControlsFragment liveTvControlsFragment = (LiveTvControlsFragment) obj2;
                String str = (String) serializable;
                String str2 = (String) obj;
                // requireActivity throws if the fragment is detached, so this case must run while
                // it is attached; a null code in the input throws at equals.
                return new StreamSettingsSelectionAdapter.Item<>(str2, StringUtil.languageCodeToName(liveTvControlsFragment.requireActivity(), str2), null, str2.equals(str));
        }
    }
}
