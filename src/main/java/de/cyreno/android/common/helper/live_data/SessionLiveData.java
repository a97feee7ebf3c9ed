package de.cyreno.android.common.helper.live_data;

import androidx.lifecycle.LiveData;

/**
 * Holds a session counter that starts at 0; {@link #invalidate()} posts the next session number.
 */
public class SessionLiveData extends LiveData<Integer> {

    public SessionLiveData() {
        // Starts with the value 0, so getValue is never null before the first invalidate; given to the
        // constructor because the first user may construct it off the main thread.
        super(0);
    }

    public final void invalidate() {
        // Posting can run on any thread. Calls made before a pending post lands read the same old
        // value, so they post the same number.
        postValue(getValue() + 1);
    }
}
