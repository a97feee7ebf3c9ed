// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.RenderersFactory): a marker; the stand-in renders nothing.
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
