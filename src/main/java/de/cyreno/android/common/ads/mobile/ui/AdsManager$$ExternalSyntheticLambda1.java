/*
 * A Consumer keyed by $r8$classId. Id 0 treats the accepted Integer as an ad interval and asks the
 * AdsManager's adapter for ad slots at that interval, logging a warning when no adapter is set.
 * Any other id adds the accepted collection of games to a SoccerScheduleAdapter.
 */
package de.cyreno.android.common.ads.mobile.ui;

import android.util.Log;

import de.cyreno.android.common.soccer.schedule.SoccerScheduleAdapter;

import java.util.Collection;

import java8.util.Optional;
import java8.util.function.Consumer;

public final class AdsManager$$ExternalSyntheticLambda1
implements Consumer {
    public final int $r8$classId;
    public final Object f$0;

    public AdsManager$$ExternalSyntheticLambda1(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    public final void accept(Object object) {
        switch (this.$r8$classId) {
            default: {
                ((SoccerScheduleAdapter)this.f$0).addGames((Collection)object);
                return;
            }
            // case 0 leaves the switch and runs the ad request below.
            case 0: 
        }
        AdsManager adsManager = (AdsManager)this.f$0;
        int n = ((Integer)object).intValue();
        adsManager.getClass();
        Log.d("AdsManager", "getAdSlots: requesting ad slots with an interval of " + n);
        // adsAdapter is read at call time, so a null adapter only logs through
        // AdsManager$$ExternalSyntheticLambda5 instead of throwing.
        Optional.ofNullable(adsManager.adsAdapter).ifPresentOrElse(new AdsManager$$ExternalSyntheticLambda4(n),
                new AdsManager$$ExternalSyntheticLambda5());
    }
}
