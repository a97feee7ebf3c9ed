/*
 * Converts a single value in one of four ways, chosen by the classId fixed at construction. A
 * broadcast can become its id, or the milliseconds left until it ends. A throwable becomes an
 * empty list, and any other classId treats the value as a channel and returns its id.
 */
package de.cyreno.android.common.soccer.data;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;

import java.util.Collections;

import java8.util.function.Function;

import org.joda.time.DateTime;

public final class BroadcastFunction implements Function<Object, Object> {

    public final int classId;

    public BroadcastFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object value) {
        switch (classId) {
            case 0:
                Broadcast broadcast1 = (Broadcast) value;
                return broadcast1.getId();
            case 1:
                Broadcast broadcast = (Broadcast) value;
                // Remaining time plus one extra second: a broadcast ending 2000 ms from now gives
                // 2000 + 1000 = 3000, and one that ended 5000 ms ago gives -4000.
                return broadcast.getEndtime().getMillis() - new DateTime().getMillis() + 1000;
            case 2:
                // The throwable is only cast and never inspected, so every failure maps to the
                // same immutable empty list.
                Throwable throwable = (Throwable) value;
                return Collections.emptyList();
            default:
                Channel channel = (Channel) value;
                return channel.getId();
        }
    }
}
