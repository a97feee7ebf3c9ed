package org.greenrobot.eventbus;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.cloudmessaging.zzn;
import com.google.android.gms.cloudmessaging.zzp;
import com.google.android.gms.internal.ads.zzblx;
import com.google.android.gms.internal.ads.zzyf;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzid;
import com.google.android.gms.measurement.internal.zzio;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One Runnable whose behaviour depends on classId; the types behind queue and eventBus change with
 * it, so both must match the branch taken.
 */
public final class AsyncPoster implements Runnable {

    public final int classId;

    public final Object queue;

    public final Object eventBus;

    public AsyncPoster(int i, Object obj, Object obj2) {
        this.classId = i;
        this.queue = obj;
        this.eventBus = obj2;
    }

    /**
     * The argument order is swapped compared with the other constructor: the first argument goes
     * into eventBus, the second into queue.
     */
    public AsyncPoster(Object obj, Object obj2, int i) {
        this.classId = i;
        this.queue = obj2;
        this.eventBus = obj;
    }

    /**
     * classId 0 always gets its own empty PendingPostQueue.
     */
    public AsyncPoster(EventBus eventBus) {
        this.classId = 0;
        this.eventBus = eventBus;
        this.queue = new PendingPostQueue();
    }

    // Stores the looked-up config value in the shared reference and wakes the waiting thread.
    private void storeConfigValue() {
        AtomicReference reference = (AtomicReference) this.queue;
        synchronized (reference) {
            try {
                reference.set(((zzio) this.eventBus).zze().zzd(((zzio) this.eventBus).zzg().zzad(), zzbg.zzal));
            } finally {
                // This runs in finally so the waiting thread wakes even if the lookup throws; the
                // reference is then left unset.
                reference.notify();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.classId;
        Object obj = this.eventBus;
        switch (i) {
            case 0:
                // Each run consumes exactly one post, so it must be scheduled once per enqueued
                // post. An empty queue means a mismatch and throws.
                PendingPost poll = ((PendingPostQueue) this.queue).poll();
                if (poll != null) {
                    ((EventBus) obj).invokeSubscriber(poll);
                    return;
                }
                throw new IllegalStateException("No pending post available");
            case 1:
                zzn connection = (zzn) this.queue;
                IBinder iBinder = (IBinder) obj;
                synchronized (connection) {
                    // A null binder reports failure with code 0 and leaves the connection fields
                    // untouched.
                    if (iBinder == null) {
                        connection.zza(0, "Null service connection");
                        return;
                    }
                    try {
                        connection.zzc = new zzp(iBinder);
                        // State 2 is set only after zzp was built without a RemoteException.
                        connection.zza = 2;
                        connection.zzf.zzc.execute(new zzyf(2, connection));
                    } catch (RemoteException e) {
                        connection.zza(0, e.getMessage());
                    }
                    return;
                }
            case 2:
                ((zzblx) this.queue).zza.zza((String) obj);
                return;
            case 3:
                ((zzid) this.queue).zzd();
                // When this holds, the same runnable is handed to zzl().zzb and obj is not read or
                // cleared on this pass.
                if (zzab.zza()) {
                    ((zzid) this.queue).zzl().zzb(this);
                    return;
                }
                // The value is read, then cleared, and zzb runs only if it was nonzero before
                // clearing.
                boolean z = ((zzat) obj).zzd != 0;
                ((zzat) obj).zzd = 0L;
                if (z) {
                    ((zzat) obj).zzb();
                    return;
                }
                return;
            default:
                // Any classId other than 0 to 3 takes this path.
                storeConfigValue();
                return;
        }
    }
}
