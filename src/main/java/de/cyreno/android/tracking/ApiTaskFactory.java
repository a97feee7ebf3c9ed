/*
 * Turns each batch of event strings into an ApiSendEventTask that shares this factory's API and
 * device type and gets a fresh EventCompressor set to case 0.
 */
package de.cyreno.android.tracking;

import de.cyreno.android.api.CyrenoApi;

import java.util.Collection;

import java8.util.function.Function;

public final class ApiTaskFactory implements Function<Collection<String>, ApiSendEventTask> {
    public final CyrenoApi api;
    public final String deviceType;
    public final TrackingManager manager;

    public ApiTaskFactory(TrackingManager manager, CyrenoApi api, String deviceType) {
        this.manager = manager;
        this.api = api;
        this.deviceType = deviceType;
    }

    @Override
    public final ApiSendEventTask apply(Collection<String> events) {
        // A null api or deviceType surfaces here, from the task's null checks, not when the
        // factory is built.
        return new ApiSendEventTask(this.api, events, this.deviceType, new EventCompressor(0, this.manager));
    }
}
