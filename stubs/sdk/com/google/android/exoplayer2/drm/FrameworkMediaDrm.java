// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.drm.FrameworkMediaDrm): accepts Widevine
// (no platform MediaDrm is opened); any other scheme fails as unsupported.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.C;

import java.util.UUID;

public final class FrameworkMediaDrm {

    public final UUID uuid;

    private FrameworkMediaDrm(UUID uuid) {
        this.uuid = uuid;
    }

    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        if (!C.WIDEVINE_UUID.equals(uuid)) {
            throw new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME);
        }
        return new FrameworkMediaDrm(uuid);
    }

    /**
     * Does nothing here; in ExoPlayer this releases the platform MediaDrm.
     */
    public void release() {
    }
}
