package de.cyreno.android.tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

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
                Stream stream = StreamSupport.stream(((PreferencesStringStore) apiEventSender.eventStore).context.getSharedPreferences("de.cyreno.android.events", Context.MODE_PRIVATE).getAll().entrySet());
                // only entries holding a string are stored events
                Map eventsMap = (Map) stream.filter(entry -> ((Map.Entry) entry).getValue() instanceof String)
                    .collect(Collectors.toMap(new EventMapper(0), new TrackMapper(0)));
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
                // The batch is passed on after a successful post. Once that step is done or has
                // failed, checkSendEvents runs asynchronously to schedule the next round.
                return future.thenRun(() -> {
                        // the sent events leave the store
                        SharedPreferences.Editor editor = ((PreferencesStringStore) apiEventSender.eventStore).context.getSharedPreferences("de.cyreno.android.events", Context.MODE_PRIVATE).edit();
                        for (Object id : batch.keySet()) {
                            editor.remove((String) id);
                        }
                        editor.apply();
                    })
                    .exceptionally(t -> null)
                    .thenRunAsync(new EventSendRunnable(0, apiEventSender));
            }
            default:
                return null;
        }
    }
}
