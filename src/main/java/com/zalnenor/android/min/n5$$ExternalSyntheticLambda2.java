/*
 * Runnable that branches on $r8$classId. Id 0 calls midpoint() on the held MediaEvents. Any other
 * id passes the held object to a static AFc1wSDK method. f$0 is cast when run, so a mismatched
 * target throws ClassCastException.
 */
package com.zalnenor.android.min;

import com.appsflyer.internal.AFc1wSDK;
import com.iab.omid.library.feedad.adsession.media.MediaEvents;

public final class n5$$ExternalSyntheticLambda2 implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public n5$$ExternalSyntheticLambda2(int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((MediaEvents) this.f$0).midpoint();
                return;
            default:
                AFc1wSDK.$r8$lambda$COtShrkzsd1P3s__uXn4sq_BrGY((AFc1wSDK) this.f$0);
                return;
        }
    }
}
