// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.Timeline): only a type in listener signatures.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
