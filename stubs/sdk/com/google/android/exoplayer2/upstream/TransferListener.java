// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.upstream.TransferListener): a marker; no
// transfer is reported.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
