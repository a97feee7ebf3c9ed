// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.drm.DrmSessionManager): a marker; no DRM
// session is opened by the stand-in player.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T> {
}
