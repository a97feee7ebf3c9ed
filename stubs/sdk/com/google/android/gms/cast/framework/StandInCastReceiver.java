// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast-framework): the
// one receiver device on this machine, and the test hook for it (not part of the real library).
// It is published as a media route named "Stand-in receiver"; selecting the route (from the cast
// button's dialog, or selectReceiver) starts a session. Messages sent to it are recorded; a play
// request ("messages.in.play_request:{..channelId..}") is answered plainly with a state message
// saying that channel plays ("messages.out.state:{"state":"playing","channelId":..}").
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastDevice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class StandInCastReceiver {
    public static final String DEVICE_NAME = "Stand-in receiver";
    static final String ROUTE_ID = "stand-in-receiver";

    private static final List<String[]> sent = new ArrayList<>();

    private StandInCastReceiver() {
    }

    /** Selects the stand-in receiver's route, as a user picking it in the cast dialog; main thread only. */
    public static void selectReceiver(Context context) {
        for (MediaRouter.RouteInfo route : MediaRouter.getInstance(context).getRoutes()) {
            if (isReceiverRoute(route)) {
                route.select();
                return;
            }
        }
        throw new IllegalStateException("The stand-in receiver is not published: CastContext was not set up");
    }

    /** The messages the sender sent on this namespace, oldest first. */
    public static synchronized List<String> sentMessages(String namespace) {
        List<String> messages = new ArrayList<>();
        for (String[] message : sent) {
            if (message[0].equals(namespace)) {
                messages.add(message[1]);
            }
        }
        return messages;
    }

    /** Lets the receiver send a message to the sender of the current session, if it listens on the namespace. */
    public static void sendToSender(Context context, String namespace, String message) {
        CastContext castContext = CastContext.sharedInstanceOrNull(context);
        CastSession session = castContext == null ? null : castContext.getSessionManager().getCurrentCastSession();
        if (session != null) {
            session.deliver(namespace, message);
        }
    }

    public static synchronized void reset() {
        sent.clear();
    }

    static boolean isReceiverRoute(@Nullable MediaRouter.RouteInfo route) {
        return route != null && route.getProvider().getProviderInstance() instanceof Provider;
    }

    static void received(CastSession session, String namespace, String message) {
        synchronized (StandInCastReceiver.class) {
            sent.add(new String[]{namespace, message});
        }
        String playRequest = "messages.in.play_request:";
        if (message.startsWith(playRequest)) {
            try {
                String channelId = new JSONObject(message.substring(playRequest.length())).optString("channelId");
                JSONObject state = new JSONObject()
                        .put("state", "playing")
                        .put("channelId", channelId)
                        .put("timestamp", System.currentTimeMillis())
                        .put("tracks", new JSONArray());
                session.deliver(namespace, "messages.out.state:" + state);
            } catch (JSONException e) {
                // not a play request the receiver understands: no answer
            }
        }
    }

    /** Publishes the receiver as a remote-playback route; its controller starts and ends the session. */
    static final class Provider extends MediaRouteProvider {
        private final SessionManager sessionManager;

        Provider(Context context, String castCategory, SessionManager sessionManager) {
            super(context);
            this.sessionManager = sessionManager;
            IntentFilter filter = new IntentFilter();
            filter.addCategory(castCategory);
            filter.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
            Bundle extras = new Bundle();
            extras.putString("com.google.android.gms.cast.EXTRA_CAST_DEVICE_ID", ROUTE_ID);
            extras.putString("com.google.android.gms.cast.EXTRA_CAST_DEVICE_NAME", DEVICE_NAME);
            MediaRouteDescriptor route = new MediaRouteDescriptor.Builder(ROUTE_ID, DEVICE_NAME)
                    .addControlFilter(filter)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setPlaybackStream(AudioManager.STREAM_MUSIC)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                    .setVolumeHandling(MediaRouter.RouteInfo.PLAYBACK_VOLUME_FIXED)
                    .setExtras(extras)
                    .setEnabled(true)
                    .build();
            setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(route).build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            if (!ROUTE_ID.equals(routeId)) {
                return null;
            }
            return new RouteController() {
                @Override
                public void onSelect() {
                    sessionManager.routeSelected(CastDevice.getFromBundle(extrasOfRoute()));
                }

                @Override
                public void onUnselect(int reason) {
                    sessionManager.routeUnselected();
                }
            };
        }

        private Bundle extrasOfRoute() {
            return getDescriptor().getRoutes().get(0).getExtras();
        }
    }
}
