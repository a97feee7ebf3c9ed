package org.greenrobot.eventbus;

import android.util.Log;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.internal.ads.zzbbr;
import com.google.android.gms.internal.ads.zzbtr;
import com.google.android.gms.internal.ads.zzcan;
import com.google.android.gms.internal.ads.zzdyd;
import com.google.android.gms.internal.ads.zzdyv;
import com.google.android.gms.internal.ads.zzfxk;
import com.google.android.gms.internal.ads.zzfye;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcq;
import com.google.android.gms.internal.consent_sdk.zzcr;
import com.google.android.gms.internal.consent_sdk.zzdn;
import com.google.android.gms.internal.consent_sdk.zzdr;
import com.google.android.gms.stats.zza;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.joda.time.field.FieldUtils;

/**
 * The two fields are cast differently in each method, so the caller must supply the types that
 * method expects.
 */
public final class NoSubscriberEvent implements CustomEventNativeListener, zzfxk, zzdn {
    public final Object eventBus;
    public final Object originalEvent;

    public NoSubscriberEvent(Object obj, Object obj2) {
        this.eventBus = obj;
        this.originalEvent = obj2;
    }

    public final void create() {
        Object obj = this.eventBus;
        try {
            FileStore fileStore = (FileStore) this.originalEvent;
            String str = (String) obj;
            // A null fileStore fails here with NullPointerException, which the IOException catch
            // does not cover.
            fileStore.getClass();
            new File(fileStore.crashlyticsDir, str).createNewFile();
        } catch (IOException e) {
            // A failed marker is only logged; the caller is not told.
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) obj), e);
        }
    }

    @Override
    public final ListenableFuture zza_2() {
        ListenableFuture future;
        zzdyd owner = (zzdyd) this.eventBus;
        zzbtr request = (zzbtr) this.originalEvent;
        zzdyv loader = owner.zzc;
        // The timeout in milliseconds is read before taking the lock.
        long longValue = ((Long) zzba.zza.zzd.zzb(zzbbr.zzko)).longValue();
        synchronized (loader) {
            // Only the first caller marks the loader started, stores the request and calls zzb().
            // Later callers get a new timed view of the same zza, and the listener is attached
            // only once.
            if (loader.zzb) {
                future = zzfye.zzo(loader.zza, longValue, TimeUnit.MILLISECONDS, loader.zzg);
            } else {
                loader.zzb = true;
                loader.zzh = request;
                loader.zzb();
                future = zzfye.zzo(loader.zza, longValue, TimeUnit.MILLISECONDS, loader.zzg);
                future.addListener(new zza(2, loader), zzcan.zzf);
            }
        }
        return future;
    }

    @Override
    public final Object zza() {
        zzcq provider = zzcr.zzb;
        FieldUtils.zza$1(provider);
        return new zzbn((zzdr) this.eventBus, provider);
    }
}
