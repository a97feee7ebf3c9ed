package de.cyreno.android.tracking;

import android.text.TextUtils;

import com.zalnenor.android.min.a$$ExternalSyntheticLambda2;
import com.zalnenor.android.min.a0$$ExternalSyntheticLambda0;

import de.cyreno.android.common.ads.mobile.ui.AdsManagerMapper;
import de.cyreno.android.common.soccer.schedule.SoccerScheduleAdapter;

import java.util.Collection;
import java.util.Map;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public final class EventSendSupplier implements Supplier {
    public final int lambdaId;
    public final Object captured;
    public EventSendSupplier(int lambdaId, Object captured) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }
    @Override // java8.util.function.Supplier
    public final Object get() {
        switch (this.lambdaId) {
            case 0: {
                ApiEventSender apiEventSender = (ApiEventSender) this.captured;
                // Reads every entry of the "de.cyreno.android.events" preferences file, so the
                // store's contents decide what gets sent.
                Stream stream = StreamSupport.stream(((PreferencesStringStore) apiEventSender.eventStore).context.getSharedPreferences("de.cyreno.android.events", 0).getAll().entrySet());
                Map eventsMap = (Map) stream.filter(new a0$$ExternalSyntheticLambda0(1))
                    .collect(Collectors.toMap(new AdsManagerMapper(2), new TrackMapper(0)));
                // only the first maxBatchSize stored events are sent in one request
                Map batch = (Map) StreamSupport.stream(eventsMap.entrySet())
                    .limit(apiEventSender.maxBatchSize)
                    .collect(Collectors.toMap(new EventMapper(0), new EventValueMapper(0)));
                ApiSendEventTask task = apiEventSender.eventTaskFactory.apply(batch.values());
                Collection<String> events = task.events;
                CompletableFuture future;
                // With an empty batch no request is made, but the chain still continues so the
                // loop keeps going.
                if (events.isEmpty()) {
                    future = CompletableFuture.completedFuture(null);
                } else {
                    // Events are joined into one JSON array, e.g. two events {a} and {b} give
                    // "[{a},{b}]".
                    String eventsJson = String.format("[%s]", TextUtils.join(",", events));
                    int isEncoded;
                    try {
                        eventsJson = task.stringGZip.apply(eventsJson);
                        isEncoded = 1;
                    } catch (Exception e) {
                        // send the plain json if compression fails
                        isEncoded = 0;
                    }
                    // isEncoded tells the API whether eventsJson is gzip+base64 (1) or plain JSON
                    // (0).
                    future = task.api.postTrackingEvents(eventsJson, isEncoded, task.deviceType);
                }
                // The batch is passed on after a successful post. Once that step is done,
                // checkSendEvents runs asynchronously to schedule the next round.
                return future.thenRun(new a$$ExternalSyntheticLambda2(2, apiEventSender, batch))
                    .thenRunAsync(new EventSendRunnable(0, apiEventSender));
            }
            default:
                SoccerScheduleAdapter.AdItem adItem = (SoccerScheduleAdapter.AdItem) this.captured;
                return adItem.this$0.adsRemovalCounter;
        }
    }
}
