/*
 * Maps one object according to the variant fixed at construction: variant 0 takes the channel out
 * of a LiveTvChannel, as ChannelListFilter uses it; variant 1 streams a Set; any other value
 * returns a Channel's id.
 */
package de.cyreno.android.common.iap.ui.upgrades;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.data.LiveTvChannels;

import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final class ChannelFunction implements Function {
    public final int variant;

    public ChannelFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        if (i == 0) {
            return ((LiveTvChannels.LiveTvChannel) obj).channel;
        }
        if (i != 1) {
            return ((Channel) obj).getId();
        }
        return StreamSupport.stream((Set) obj);
    }
}
