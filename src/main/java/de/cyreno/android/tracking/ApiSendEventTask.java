/*
 * Holds one batch of serialized events plus what is needed to post it: the API, the device type
 * and the compressor that EventSendSupplier applies to the joined JSON. The constructor
 * null-checks every argument, then rejects batches over 100 events with IllegalArgumentException;
 * an empty batch is accepted and leads to no post.
 */
package de.cyreno.android.tracking;

import androidx.annotation.NonNull;

import de.cyreno.android.api.CyrenoApi;

import java.util.Collection;

import java8.util.Objects;
import java8.util.function.Function;

public final class ApiSendEventTask {
    @NonNull public final CyrenoApi api;
    @NonNull public final Collection<String> events;
    @NonNull public final String deviceType;
    @NonNull public final Function<String, String> stringGZip;

    public ApiSendEventTask(@NonNull CyrenoApi api, @NonNull Collection events, @NonNull String deviceType, @NonNull EventCompressor stringGZip) {
        this.api = Objects.requireNonNull(api);
        this.events = Objects.requireNonNull(events);
        this.deviceType = Objects.requireNonNull(deviceType);
        this.stringGZip = Objects.requireNonNull(stringGZip);
        if(events.size() > 100) {
            throw new IllegalArgumentException("the must not be more than 100 events");
        }
    }
}
