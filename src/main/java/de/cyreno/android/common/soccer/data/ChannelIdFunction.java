/*
 * Maps a value by classId: 0 turns a channel into its id, and any other classId turns a string
 * into a new ObservableBoolean set to false.
 */
package de.cyreno.android.common.soccer.data;

import androidx.databinding.ObservableBoolean;

import de.cyreno.android.api.models.Channel;

import java8.util.function.Function;

public final class ChannelIdFunction implements Function<Object, Object> {

    public final int classId;

    public ChannelIdFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object value) {
        switch (classId) {
            case 0:
                Channel channel = (Channel) value;
                return channel.getId();
            default:
                // The string's content is ignored; only the cast matters, and it throws
                // ClassCastException for a non-string.
                String s = (String) value;
                return new ObservableBoolean(false);
        }
    }
}
