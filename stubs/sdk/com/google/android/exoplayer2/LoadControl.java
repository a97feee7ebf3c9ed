// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.LoadControl): a marker; nothing is buffered.
package com.google.android.exoplayer2;

public interface LoadControl {
}
