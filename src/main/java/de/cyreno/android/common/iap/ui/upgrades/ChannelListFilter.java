package de.cyreno.android.common.iap.ui.upgrades;

import de.cyreno.android.common.livetv.data.LiveTvChannels;

import java.util.Collection;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import kotlin.jvm.functions.Function1;

/**
 * Keeps live TV channels whose channel id is in the given set, and returns those channels as a
 * list.
 */
public final class ChannelListFilter implements Function1 {
    public final Set channels;

    public ChannelListFilter(Set channels) {
        this.channels = channels;
    }

    @Override
    public final Object invoke(Object obj) {
        // The input must be a collection of LiveTvChannel. The result is a new list of Channel
        // values, not of wrappers.
        return (Collection) StreamSupport.stream((Collection<LiveTvChannels.LiveTvChannel>) obj)
                .filter(liveTvChannel -> liveTvChannel.channel != null)
                .filter(liveTvChannel -> channels.contains(liveTvChannel.channel.getId()))
                .map(new ChannelFunction(0)).collect(Collectors.toList());
    }
}
