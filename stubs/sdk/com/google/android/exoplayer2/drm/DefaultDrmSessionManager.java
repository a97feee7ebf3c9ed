// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.drm.DefaultDrmSessionManager): keeps the
// scheme and the licence callback; no licence is requested since nothing is decrypted here.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public class DefaultDrmSessionManager<T> implements DrmSessionManager<T> {

    public final UUID uuid;
    public final FrameworkMediaDrm mediaDrm;
    public final HttpMediaDrmCallback callback;

    public DefaultDrmSessionManager(UUID uuid, FrameworkMediaDrm mediaDrm, HttpMediaDrmCallback callback) {
        this.uuid = uuid;
        this.mediaDrm = mediaDrm;
        this.callback = callback;
    }
}
