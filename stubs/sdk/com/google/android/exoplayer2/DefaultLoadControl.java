// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.DefaultLoadControl): nothing is buffered.
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {

    public DefaultLoadControl() {
    }
}
