package com.zalnenor.android.min;

import com.google.android.gms.internal.ads.zzbiq;
import com.google.android.gms.internal.ads.zzblp;
import com.google.android.gms.internal.ads.zzbms;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Future;

/**
 * classId is fixed by the constructor: 0 runs on a new TaskQueue, 1 cancels a future that has run
 * too long, and 2 registers a result handler.
 */
public final class TaskRunner implements Runnable {

   public final int classId;
   public final Object first;
   public final Object second;


   public TaskRunner(zzbms first, zzblp second) {
      this.classId = 2;
      this.first = first;
      this.second = second;
   }

   public TaskRunner(Future second, Runnable first) {
      this.classId = 1;
      this.second = second;
      this.first = first;
   }

   public TaskRunner(Runnable first) {
      this.classId = 0;
      this.first = first;
      // Each instance gets its own TaskQueue.
      this.second = new TaskQueue();
   }

   public final void run() {
      switch(this.classId) {
      case 0:
         ((TaskQueue)this.second).a((Runnable)this.first);
         return;
      case 1: {
         Future future = (Future)this.second;
         Runnable onTimeout = (Runnable)this.first;
         // cancel the task if it is still running and notify the timeout handler
         if(!future.isDone() && !future.isCancelled()) {
            // cancel(true) also interrupts the running thread; the timeout handler runs only when
            // a cancel actually happened here.
            future.cancel(true);
            zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
            if(onTimeout != null) {
               onTimeout.run();
            }
         }
         return;
      }
      default: {
         zzblp engine = (zzblp)this.second;
         engine.zzr("/result", zzbiq.zzo);
         engine.zzc$1();
      }
      }
   }
}
