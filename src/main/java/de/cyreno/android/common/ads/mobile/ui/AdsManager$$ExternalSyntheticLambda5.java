/*
 * Logs a warning when ad slots are requested but no ads adapter is set.
 */
package de.cyreno.android.common.ads.mobile.ui;

import android.util.Log;

public final class AdsManager$$ExternalSyntheticLambda5
implements Runnable {
    @Override
    public final void run() {
        Log.w("AdsManager", "getAdSlots: called without ads adapter");
    }
}
