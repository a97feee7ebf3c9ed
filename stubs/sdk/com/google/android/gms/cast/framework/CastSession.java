// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// a session with the stand-in receiver. Messages sent are recorded by StandInCastReceiver, which
// may answer; answers reach the registered callback on the main looper.
package com.google.android.gms.cast.framework;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CastSession extends Session {
    private final CastDevice castDevice;
    private final Map<String, Cast.MessageReceivedCallback> callbacks = new ConcurrentHashMap<>();

    CastSession(String sessionId, CastDevice castDevice) {
        super(sessionId);
        this.castDevice = castDevice;
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    public PendingResult<Status> sendMessage(String namespace, String message) {
        if (state != CONNECTED) {
            return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.ERROR, "Not connected to a device"));
        }
        StandInCastReceiver.received(this, namespace, message);
        // This result is complete at once, whereas the real one completes only after the message
        // is sent to the device.
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback)
            throws IOException, IllegalStateException {
        if (state != CONNECTED) {
            throw new IllegalStateException("Not connected to a device");
        }
        if (callback == null) {
            callbacks.remove(namespace);
        } else {
            callbacks.put(namespace, callback);
        }
    }

    /** A message from the receiver, handed to this namespace's callback on the main looper. */
    void deliver(String namespace, String message) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Cast.MessageReceivedCallback callback = callbacks.get(namespace);
            if (state == CONNECTED && callback != null) {
                callback.onMessageReceived(castDevice, namespace, message);
            }
        });
    }
}
