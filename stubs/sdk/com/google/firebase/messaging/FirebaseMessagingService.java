// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the service that
// receives pushes and new tokens. No push service reaches it here; a test may start it and call
// onMessageReceived / onNewToken itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
