/*
 * Adapts a pair of untyped values to several callback interfaces at once. Each method casts name
 * and callback to the type it needs, so only the methods that match what the constructor received
 * can run without a ClassCastException. The second constructor stores the same pair with typed
 * parameters.
 */
package com.zalnenor.android.min;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.internal.zzaj;
import com.google.android.gms.cast.internal.zzm;
import com.google.android.gms.cast.internal.zzo;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.zzbck;
import com.google.android.gms.internal.ads.zzdts;
import com.google.android.gms.internal.ads.zzduy;
import com.google.android.gms.internal.ads.zzeiz;
import com.google.android.gms.internal.ads.zzffi;
import com.google.android.gms.internal.ads.zzfya;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaggedCallback implements Cancelable, RemoteCall, zzfya, zzffi {
    public final Object name;
    public final Object callback;

    @Override
    public final String getName() {
        return (String)this.name;
    }

    @Override
    public final String getValue() {
        // Here callback must be a ValueSupplier; the value is read on each call, not stored.
        return (String) ((ValueSupplier)this.callback).get();
    }

    @Override
    public final void zza(Throwable error) {
    }

    @Override
    public final void accept(Object client, Object result) throws RemoteException {
        String[] namespaces = (String[]) this.callback;
        BaseGmsClient gmsClient = (zzo) client;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)result;
        zzm callback = new zzm(taskCompletionSource);
        zza service = (zzaj) gmsClient.getService();
        // A Parcel is read back in the order it was written, so the zzm wrapper goes in before the
        // string array, and zzd then sends the parcel with code 7.
        Parcel data = service.zza();
        zzc.zze(data, callback);
        data.writeStringArray(namespaces);
        service.zzd(7, data);
    }

    @Override
    public final void zza() throws RemoteException {
        ((zzeiz) name).zzc.zze((zzbck) callback);
    }

    @Override
    public final void zzb(Object o) {
        ((zzdts)o).zzl = true;
        // Here callback must be a zzduy and name a String.
        zzduy target = (zzduy)this.callback;
        target.zzd.zzk((String)this.name);
    }

    public TaggedCallback(Object name, Object callback) {
        this.name = name;
        this.callback = callback;
    }

    public TaggedCallback(zzduy zzduy, String requested) {
        this.callback = zzduy;
        this.name = requested;
    }
}
