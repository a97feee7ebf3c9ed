/*
 * Connects an InterstitialAdAdapter to a caller's InterstitialAdRequestListener. The adapter
 * reports back to this object, which acts as its StandaloneAdRequestListener. A loaded ad is
 * wrapped in an InterstitialAdSession, stored in currentAd and passed to the caller. Errors pass
 * through ListenerWrapper, whose guard can suppress them. The cancelled flag, set by cancel, stops
 * later loads from reaching the caller.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.InterstitialAd;
import com.zalnenor.android.InterstitialAdRequestListener;
import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.StandaloneAdRequestListener;
import com.zalnenor.android.core.AdManager$$ExternalSyntheticLambda12;
import com.zalnenor.android.core.AdManager$$ExternalSyntheticLambda18;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Interstitial ad backed by an {@link InterstitialAdAdapter}.
 */
public final class InterstitialAdImpl implements InterstitialAd, StandaloneAdRequestListener {

    @NonNull
    public final InterstitialAdAdapter adLoader;

    @NonNull
    public final InterstitialAdImpl.ListenerWrapper listenerWrapper;

    // simple flag to control cancellation
    public boolean cancelled;

    // the current ad, or null
    @Nullable
    public InterstitialAdSession<?> currentAd;
    
    public InterstitialAdImpl(@NonNull Context context,
                       @NonNull String placementId,
                       @NonNull CooldownChecker cooldownChecker,
                       @NonNull InterstitialAdRequestListener listener,
                       @NonNull RequestOptions options) {
        listenerWrapper = new ListenerWrapper(listener);
        // Passes the application context rather than the caller's, so the loader keeps no
        // reference to a possibly shorter-lived context such as an activity.
        adLoader = new InterstitialAdAdapter(context.getApplicationContext(),
                placementId,
                cooldownChecker,
                this,
                options);
        cancelled = false;
        currentAd = null;
    }

    @Override
    public final void cancel() {
        // Only onAdLoaded checks this flag, so errors arriving after cancel still go through the
        // wrapper.
        cancelled = true;

        adLoader.cancel();
    }

    @Override
    public final <T extends View> void onAdLoaded(@NonNull AdManager$$ExternalSyntheticLambda18 state) {
        if (cancelled) {
            return;
        }

        // Replaces any earlier session. The caller is reached directly through
        // listenerWrapper.listener, so the guard applies only to errors.
        currentAd = new InterstitialAdSession<>(state,
                new AdManager$$ExternalSyntheticLambda12(this, 1));
        listenerWrapper.listener.onAdLoaded(currentAd);
    }

    @Override
    public final void onError(@NonNull FeedAdError error) {
        // The error reaches the caller, if the guard allows, before any already loaded session is
        // dismissed.
        listenerWrapper.onError(error);
        if (currentAd != null) {
            currentAd.dismiss();
        }
    }

    /**
     * Wrapper around {@link InterstitialAdRequestListener} which can disable the callback.
     *
     */
    public static final class ListenerWrapper implements InterstitialAdRequestListener {

        @NonNull
        public final InterstitialAdRequestListener listener;

        @NonNull
        public final ConditionalDispatcher guard;

        /**
         * The counter starts at 1 and is handed to the ConditionalDispatcher's condition; onError
         * forwards only while that condition is true.
         */
        public ListenerWrapper(@NonNull InterstitialAdRequestListener listener) {
            final AtomicInteger counter = new AtomicInteger(1);
            this.guard = new ConditionalDispatcher(new l8$$ExternalSyntheticLambda0(0, counter));
            this.listener = listener;
        }

        @Override
        public final void onAdLoaded(@NonNull InterstitialAdSession interstitialAdSession) {
            listener.onAdLoaded(interstitialAdSession);
        }

        @Override
        public final void onError(@NonNull FeedAdError error) {
            // Checking the condition and calling the listener both happen under the guard's lock.
            synchronized (guard) {
                if (guard.condition.get()) {
                    listener.onError(error);
                }
            }
        }

    }

}
