// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// a receiver device. Here there is one, the stand-in receiver, which the framework publishes as a
// media route whose extras hold the device's id and name.
package com.google.android.gms.cast;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class CastDevice {
    private final String deviceId;
    private final String friendlyName;

    private CastDevice(String deviceId, String friendlyName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
    }

    @Nullable
    public static CastDevice getFromBundle(@Nullable Bundle extras) {
        if (extras == null) {
            return null;
        }
        String id = extras.getString("com.google.android.gms.cast.EXTRA_CAST_DEVICE_ID");
        if (id == null) {
            return null;
        }
        return new CastDevice(id, extras.getString("com.google.android.gms.cast.EXTRA_CAST_DEVICE_NAME", id));
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    @Override
    public String toString() {
        return "\"" + friendlyName + "\" (" + deviceId + ")";
    }
}
