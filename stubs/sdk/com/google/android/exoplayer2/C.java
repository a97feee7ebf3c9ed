// Stand-in for ExoPlayer 2.9.6 (com.google.android.exoplayer2.C): the constants the player code uses.
package com.google.android.exoplayer2;

import java.util.UUID;

public final class C {
    private C() {}

    /** Widevine's DRM scheme id. */
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;

    public static final int SELECTION_REASON_INITIAL = 1;
}
