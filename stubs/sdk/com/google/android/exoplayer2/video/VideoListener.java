// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.video.VideoListener), declared with the
// parameter order the app's listeners override (pixelWidthHeightRatio first).
package com.google.android.exoplayer2.video;

public interface VideoListener {
    default void onVideoSizeChanged(float pixelWidthHeightRatio, int width, int height, int unappliedRotationDegrees) {}

    default void onSurfaceSizeChanged(int width, int height) {}

    default void onRenderedFirstFrame() {}
}
