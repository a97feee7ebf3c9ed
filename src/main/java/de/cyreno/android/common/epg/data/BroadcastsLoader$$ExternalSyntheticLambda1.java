/*
 * A function that turns a day-start DateTime into the stored broadcasts of one captured channel.
 * It asks the captured loader's data store for the segment keyed by that channel and time.
 */
package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.Channel;

import java8.util.function.Function;

import org.joda.time.DateTime;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda1 implements Function {
    public final /* synthetic */ BroadcastsLoader f$0;
    public final /* synthetic */ Channel f$1;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda1(BroadcastsLoader broadcastsLoader, Channel channel) {
        this.f$0 = broadcastsLoader;
        this.f$1 = channel;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        BroadcastsLoader broadcastsLoader = this.f$0;
        // The argument must be a DateTime or the cast throws; the loader's shared item info goes
        // along with each request.
        return broadcastsLoader.dataStore.getData(new BroadcastSegmentInfo(this.f$1, (DateTime) obj), broadcastsLoader.info);
    }
}
