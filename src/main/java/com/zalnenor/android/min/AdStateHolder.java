/*
 * Holds observable ad state, starting IDLE with the flag false; current is a static shared slot.
 */
package com.zalnenor.android.min;

public final class AdStateHolder extends ObservableState<AdState> {
    public static AdStateHolder current;

    public AdStateHolder() {
        super(new PlaybackDescriptor(PlayerState.IDLE, false));
    }
}
