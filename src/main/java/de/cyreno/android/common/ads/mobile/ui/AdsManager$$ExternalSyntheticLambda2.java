/*
 * Logs a warning when ads are requested but no interval supplier is set.
 */
package de.cyreno.android.common.ads.mobile.ui;

import android.util.Log;

public final class AdsManager$$ExternalSyntheticLambda2
implements Runnable {
    @Override
    public final void run() {
        Log.w("AdsManager", "needsAds: called without interval supplier");
    }
}
