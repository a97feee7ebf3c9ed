/*
 * Sends client-side native ad events in the background and reports whether every step went without
 * an exception. accept starts the task on the shared AsyncTask thread pool. doInBackground then
 * runs sendNativeEvent and dispatchTrackingEvents for each event, and onPostExecute hands the
 * combined result to the completion callback. When the tag response asks for sampling, each
 * tracking request, response and failure is also reported to the event sink.
 */
package com.zalnenor.android.min;

import android.os.AsyncTask;

import com.zalnenor.proto.Events$CreateNativeEventRequest;
import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class NativeEventTask extends AsyncTask<NativeEventSource, Void, Boolean> implements Callback<NativeEventSource> {
    public final NetworkClient<String, NativeEventSource, HttpRequest> requestFactory;
    public final DeviceInfo deviceInfo;
    public final Callback<Boolean> completionCallback;
    public final Provider<SessionState> sessionSupplier;
    /**
     * Receives the sampled tracker request, response and failure reports built in
     * dispatchTrackingEvents.
     */
    public final Callback<NativeEventSource> eventSink;

    public NativeEventTask(Provider<SessionState> sessionSupplier,
                           DeviceInfo deviceInfo,
                           NetworkClient requestFactory,
                           Callback<Boolean> completionCallback,
                           Callback<NativeEventSource> reportingEventSink) {
        Utils.checkNotNull(sessionSupplier, "argument is null");
        this.sessionSupplier = sessionSupplier;
        Utils.checkNotNull(deviceInfo, "argument is null");
        this.deviceInfo = deviceInfo;
        Utils.checkNotNull(requestFactory, "argument is null");
        this.requestFactory = requestFactory;
        this.completionCallback = completionCallback;
        this.eventSink = reportingEventSink;
    }

    @Override
    public Boolean doInBackground(NativeEventSource... events) {
        // Stays true only if no step for any event threw; an empty argument list returns true.
        boolean result = true;
        for (NativeEventSource event : events) {
            // The post and the tracking dispatch have separate try blocks, so a failed post still
            // fires the tracking URLs, and either failure only clears the result.
            try {
                //send this event to protobuf backend
                sendNativeEvent(event);
            } catch (Throwable t) {
                result = false;
            }
            try {
                dispatchTrackingEvents(event);
            } catch (Throwable t) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public void onPostExecute(Boolean result) {
        // Runs on the main thread after doInBackground and forwards its combined result; a null
        // completion callback is skipped.
        if (completionCallback != null) {
            completionCallback.accept(result);
        }
    }

    @Override
    public void accept(NativeEventSource nativeEventSource) {
        // An AsyncTask can be executed only once, so each instance handles a single accept call; a
        // second call throws IllegalStateException.
        executeOnExecutor(THREAD_POOL_EXECUTOR, nativeEventSource);
    }

    /**
     * converts the in-memory client side event to a protobuf message and posts it.
     *
     * @param eventSource the in-memory model to save
     */
    public void sendNativeEvent(NativeEventSource eventSource) throws HttpStatusException {
        // Common fields go in first: session id, connectivity, location only when the device
        // reports one, and the client timestamp.
        Models$NativeEvent.NativeEventBuilder nativeEventBuilder = Models$NativeEvent.newBuilder();

        nativeEventBuilder.setSessionId(sessionSupplier.get().id);
        nativeEventBuilder.setConnectivity(deviceInfo.getConnectivity());
        Utils.ifNotNull(location -> {
            nativeEventBuilder.setGeolocationAccuracy((double) location.getAccuracy());
            nativeEventBuilder.setGeolocationLatitude(location.getLatitude());
            nativeEventBuilder.setGeolocationLongitude(location.getLongitude());
        }, deviceInfo.getLocation());
        nativeEventBuilder.setClientCreatedAt(eventSource.getTimestamp());

        // The event fills its own fields after the common ones, so it can override them.
        eventSource.fillEvent(nativeEventBuilder);

        final Models$NativeEvent nativeEvent = nativeEventBuilder.build();

        final Events$CreateNativeEventRequest createNativeEventRequest = Events$CreateNativeEventRequest.newBuilder()
                .setClientNativeEvent(nativeEvent)
                .build();

        // The event is wrapped in a create request and posted as raw protobuf bytes; a thrown
        // HttpStatusException propagates to doInBackground.
        new ProtobufRequest(UrlBuilder.build("1/native/events"))
                .execute(createNativeEventRequest.toByteArray());
    }

    /**
     * Requests each tracking URL of the event; a null URL collection does nothing. Each URL has
     * its own try block, so one failing URL does not stop the rest, and URL failures are caught
     * here.
     */
    public void dispatchTrackingEvents(NativeEventSource eventSource) {
        final Callback<NativeEventSource> eventSink = this.eventSink;
        final Collection<String> urls = eventSource.getTrackingUrls();
        if (urls != null) {
            for (String url : urls) {
                final String finalUrl = url;
                try {
                    // The factory builds each request from the URL and the event; reports carry
                    // both the request's uri and the raw URL.
                    final HttpRequest clientRequest = requestFactory.apply(finalUrl, eventSource);
                    boolean nativeTagSampling = Utils.mapOrDefault(eventSource.getTagResponse(), Tags$GetNativeTagResponse::getReportingShouldSample, false);
                    // Reporting needs sampling turned on in the tag response (false when there is
                    // none) and a placement id, request id and event type; the same test repeats
                    // before the response and failure reports.
                    if (nativeTagSampling && eventSource.getPlacementId() != null && eventSource.getRequestId() != null && eventSource.getEventType() != null) {
                        Map<String, String> headers = eventSource.getHeaders();
                        // Missing headers become an empty map, so the request event always carries
                        // a map.
                        if (headers == null) {
                            headers = new HashMap<>();
                        }
                        eventSink.accept(new VastTrackerRequestEvent(eventSource.getPlacementId(),
                                eventSource.getRequestId(),
                                eventSource.getTagResponse(),
                                headers,
                                clientRequest.uri,
                                finalUrl,
                                EventErrors.toEventName(eventSource.getEventType())));
                    }

                    // Executed synchronously on this background thread; the response's headers,
                    // uri, body and status code go into the response report.
                    final HttpRequestIn response = clientRequest.execute(null);
                    if (Utils.mapOrDefault(eventSource.getTagResponse(), Tags$GetNativeTagResponse::getReportingShouldSample, false)
                            && eventSource.getPlacementId() != null && eventSource.getRequestId() != null && eventSource.getEventType() != null) {
                        eventSink.accept(new VastTrackerResponseEvent(eventSource.getPlacementId(),
                                eventSource.getRequestId(),
                                eventSource.getTagResponse(),
                                response.headers, response.uri,
                                finalUrl,
                                EventErrors.toEventName(eventSource.getEventType()),
                                response.body, response.statusCode));
                    }
                } catch (Throwable t) {
                    if (Utils.mapOrDefault(eventSource.getTagResponse(), Tags$GetNativeTagResponse::getReportingShouldSample, false)
                            && eventSource.getPlacementId() != null && eventSource.getRequestId() != null && eventSource.getEventType() != null) {
                        // Only a NativeAdException supplies its own reason; any other throwable is
                        // reported as ErrorReasonUnknown.
                        final ErrorReason reason = t instanceof NativeAdException ? ((NativeAdException) t).getReason() : ErrorReason.ErrorReasonUnknown;
                        eventSink.accept(new VastTrackerFailedEvent(eventSource.getPlacementId(), eventSource.getRequestId(), eventSource.getTagResponse(), t, reason, finalUrl,
                                EventErrors.toEventName(eventSource.getEventType())));
                    }

                }
            }
        }
    }
}
