/*
 * Holds four small conversions used when walking channel and broadcast data, chosen by classId.
 * They stream a collection of channel/broadcast containers, take a channel's id, take the values
 * of a broadcast map, or pull the broadcast out of a container.
 */
package de.cyreno.android.common.soccer.data;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;

import java.util.Collection;
import java.util.Map;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final class ChannelValueFunction implements Function<Object, Object> {

    public final int classId;

    public ChannelValueFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object value) {
        switch (classId) {
            case 0:
                Collection<ChannelBroadcastContainer> containers = (Collection<ChannelBroadcastContainer>) value;
                // Wraps the collection lazily; nothing is read until a terminal operation runs on
                // the returned stream.
                return StreamSupport.stream(containers);
            case 1:
                Channel channel = (Channel) value;
                return channel.getId();
            case 2:
                Map<String, Broadcast> stringBroadcastMap = (Map<String, Broadcast>) value;
                // Returns the map's live values view, so later changes to the map show through it.
                return stringBroadcastMap.values();
            default:
                ChannelBroadcastContainer container = (ChannelBroadcastContainer) value;
                // May be null when a container was built without a loaded broadcast.
                return container.broadcast;
        }
    }
}
