/*
 * Forwards ad callbacks to listeners on the main thread, using a three-state field as a filter so
 * that each ad reports at most one outcome. A load passes only from Uninitialized and moves the
 * state to Loaded. Opens pass only while Loaded. A completion passes only from Loaded, and an
 * error only from Uninitialized or Loaded; both move the state to Completed, after which every
 * callback is ignored.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.FeedAdListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AdStateListener implements FeedAdListener {

    /**
     * Copy-on-write list, so iterating it never fails when listeners are added or removed at the
     * same time.
     */
    public final CopyOnWriteArrayList<FeedAdListener> listeners = new CopyOnWriteArrayList<>();
    public AdState state = AdState.Uninitialized;

    @Override
    public final void onAdLoaded(String s) {
        if (state == AdState.Uninitialized) {
            MainThreadRunner.runOnMainThread(new ListenerSupport$$ExternalSyntheticLambda2(1, this, new ListenerSupport$$ExternalSyntheticLambda3(1, s)));
            // The state is set at once on the calling thread, even when delivery is posted to run
            // later.
            state = AdState.Loaded;
        }
    }

    @Override
    public final void onError(String placementId, FeedAdError feedAdError) {
        if (EnumUtils.containsEnum(state, new AdState[]{AdState.Uninitialized, AdState.Loaded})) {
            MainThreadRunner.runOnMainThread(new ListenerSupport$$ExternalSyntheticLambda2(1, this, new AdStateListener$$ExternalSyntheticLambda0(placementId, feedAdError)));
            state = AdState.Completed;
        }
    }

    @Override
    public final void onOpened(String s) {
        if (state == AdState.Loaded) {
            MainThreadRunner.runOnMainThread(new ListenerSupport$$ExternalSyntheticLambda2(1, this, new AdStateListener$$ExternalSyntheticLambda2(0, s)));
        }
    }

    @Override
    public final void onPlacementComplete(String s) {
        if (state == AdState.Loaded) {
            MainThreadRunner.runOnMainThread(new ListenerSupport$$ExternalSyntheticLambda2(1, this, new AdStateListener$$ExternalSyntheticLambda1(0, s)));
            state = AdState.Completed;
        }
    }

    public enum AdState {
        Uninitialized,
        Loaded,
        Completed
    }
}
