/*
 * Tracks one interstitial presentation under a random UUID session id. That id keys two static
 * maps shared by all sessions: one holds a weak reference to the displaying activity and the other
 * holds a presenter. dismiss ends the session by finishing the activity if it still exists and
 * removing both entries.
 */
package com.zalnenor.android.min;

import android.view.View;

import com.zalnenor.android.InterstitialAdPlaybackListener;
import com.zalnenor.android.InterstitialAdPresenter;
import com.zalnenor.android.core.AdManager$$ExternalSyntheticLambda12;
import com.zalnenor.android.core.AdManager$$ExternalSyntheticLambda18;
import com.zalnenor.android.core.InterstitialAdActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

public final class InterstitialAdSession<T extends View> implements InterstitialAdPresenter {
    /**
     * The values are weak references, so an activity that has been destroyed can still be
     * collected.
     */
    public static final HashMap activities = new HashMap();
    public static final HashMap presenters = new HashMap();
    public final AdManager$$ExternalSyntheticLambda18 showAction;
    public final Callback2<Boolean> closeCallback;
    public boolean closed;
    public boolean finished;
    public final String sessionId;
    public InterstitialAdPlaybackListener playbackListener;

    public InterstitialAdSession(AdManager$$ExternalSyntheticLambda18 showAction, AdManager$$ExternalSyntheticLambda12 closeCallback) {
        this.showAction = showAction;
        this.closeCallback = closeCallback;
        sessionId = UUID.randomUUID().toString();
        finished = false;
        closed = false;
    }

    public final void dismiss() {
        HashMap hashMap = activities;
        String id = sessionId;
        WeakReference weakReference = (WeakReference) hashMap.get(id);
        Object obj = null;
        if (weakReference != null) {
            obj = weakReference.get();
        }
        // The reference may already be cleared, so finish runs only when the activity still
        // exists; the map entries are removed either way.
        if (obj != null) {
            ((InterstitialAdActivity) obj).finish();
        }
        hashMap.remove(id);
        presenters.remove(id);
    }
}
