/*
 * Sets up the shared StandaloneAdLoader for interstitials and differs from its base only in the ad
 * type it reports.
 */
package com.zalnenor.android.min;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.StandaloneAdRequestListener;
import com.zalnenor.android.core.StandaloneAdLoader;

public final class InterstitialAdAdapter extends StandaloneAdLoader {

    @NonNull
    @Override
    public final AdType2 getAdType() {
        return AdType2.AdTypeInterstitial;
    }

    /**
     * Every argument goes to the StandaloneAdLoader constructor unchanged; InterstitialAdImpl
     * passes the application context and itself as listener.
     */
    protected InterstitialAdAdapter(Context context,
                                    String placementId,
                                    CooldownChecker cooldownChecker,
                                    StandaloneAdRequestListener listener,
                                    RequestOptions options) {
        super(context, placementId, cooldownChecker, listener, options);
    }

}
