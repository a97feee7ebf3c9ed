package com.zalnenor.android.min;

import android.os.Handler;

import com.appsflyer.internal.AFc1wSDK;
import com.iab.omid.library.feedad.adsession.media.MediaEvents;

/**
 * A single Runnable whose behaviour is chosen by $r8$classId; the tracker uses id 0 to send
 * skipped.
 */
public final class n5$$ExternalSyntheticLambda0 implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public n5$$ExternalSyntheticLambda0(int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((MediaEvents) this.f$0).skipped();
                return;
            case 1:
                AFc1wSDK.$r8$lambda$hr4d30NiCJo7PVC7LLZhIv7Qdyw((AFc1wSDK) this.f$0);
                return;
            default:
                // Each run counts one attempt. The first run posts the attempt action and schedules
                // another run five seconds later; the fallback action is posted once attempts
                // pass 1.
                RetryScheduler scheduler = (RetryScheduler) this.f$0;
                int i = scheduler.attempts + 1;
                scheduler.attempts = i;
                Handler handler = scheduler.handler;
                // give up once the attempt limit is reached, otherwise try again after a delay
                if (i > 1) {
                    handler.post(scheduler.fallbackAction);
                    return;
                } else {
                    handler.post(scheduler.attemptAction);
                    scheduler.retryTimer = new DelayedRunnable(new n5$$ExternalSyntheticLambda0(2, scheduler));
                    return;
                }
        }
    }
}
