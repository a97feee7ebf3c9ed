// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.decoder.DecoderCounters): only a type in listener signatures.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
    public int decoderInitCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
