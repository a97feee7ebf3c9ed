/*
 * Runnable that branches on $r8$classId. Id 0 calls thirdQuartile() on the held MediaEvents. Any
 * other id passes the held object to a static AFf1dSDK method. The cast happens when run, so a
 * mismatched target throws ClassCastException.
 */
package com.zalnenor.android.min;

import com.appsflyer.internal.AFf1dSDK;
import com.iab.omid.library.feedad.adsession.media.MediaEvents;

public final class n5$$ExternalSyntheticLambda6 implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public n5$$ExternalSyntheticLambda6(int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((MediaEvents) this.f$0).thirdQuartile();
                return;
            default:
                AFf1dSDK.$r8$lambda$4AD7cr6H24_7BS6oNv791WLfKTQ((AFf1dSDK) this.f$0);
                return;
        }
    }
}
