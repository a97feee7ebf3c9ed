/*
 * Dispatches on lambdaId to a small extractor: case 0 casts a map entry's key to String, which
 * EventSendSupplier uses to key both event maps by stored id; case 1 reads a live TV channel and
 * any other id a lineup's position.
 */
package de.cyreno.android.tracking;

import de.cyreno.android.api.models.SoccerLineup;
import de.cyreno.android.common.livetv.data.LiveTvChannels;

import java.util.Map;

import java8.util.function.Function;

public final class EventMapper implements Function {
    public final int lambdaId;

    public EventMapper(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return (String) ((Map.Entry) obj).getKey();
            case 1:
                return ((LiveTvChannels.LiveTvChannel) obj).channel;
            default:
                return ((SoccerLineup) obj).getPosition();
        }
    }
}
