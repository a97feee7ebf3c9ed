// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// the session with the stand-in receiver. Selecting its media route starts a session
// (onSessionStarting, then onSessionStarted on the main looper once connected); endCurrentSession or
// unselecting the route ends it (onSessionEnding, onSessionEnded).
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SessionManagerListener<Session>> listeners = new CopyOnWriteArrayList<>();
    private CastSession current;

    SessionManager(Context context) {
        this.context = context;
    }

    @Nullable
    public CastSession getCurrentCastSession() {
        return current;
    }

    public void addSessionManagerListener(SessionManagerListener<Session> listener) throws NullPointerException {
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        listeners.add(listener);
    }

    public void endCurrentSession(boolean stopCasting) {
        // stopCasting is ignored and the session always ends here, whereas the real call stops the
        // receiver application only when stopCasting is true.
        endSession();
        // The route goes back to the phone, as when the user disconnects from the route dialog.
        Runnable unselect = () -> {
            MediaRouter router = MediaRouter.getInstance(context);
            if (StandInCastReceiver.isReceiverRoute(router.getSelectedRoute())) {
                router.unselect(MediaRouter.UNSELECT_REASON_STOPPED);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unselect.run();
        } else {
            mainHandler.post(unselect);
        }
    }

    void routeSelected(CastDevice device) {
        endSession();
        CastSession session = new CastSession(UUID.randomUUID().toString(), device);
        current = session;
        for (SessionManagerListener<Session> listener : listeners) {
            listener.onSessionStarting(session);
        }
        mainHandler.post(() -> {
            if (current != session || session.state != Session.CONNECTING) {
                return;
            }
            session.state = Session.CONNECTED;
            for (SessionManagerListener<Session> listener : listeners) {
                listener.onSessionStarted(session, session.sessionId);
            }
        });
    }

    void routeUnselected() {
        endSession();
    }

    private void endSession() {
        CastSession session = current;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<Session> listener : listeners) {
            listener.onSessionEnding(session);
        }
        current = null;
        session.state = Session.DISCONNECTED;
        for (SessionManagerListener<Session> listener : listeners) {
            listener.onSessionEnded(session, 0);
        }
    }
}
