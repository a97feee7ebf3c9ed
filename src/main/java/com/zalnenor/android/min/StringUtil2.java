package com.zalnenor.android.min;

import com.facebook.rebound.SpringSystem;
import com.google.android.gms.internal.ads.zzdba;
import com.google.android.gms.internal.ads.zzdbr;
import com.google.android.gms.internal.measurement.zzng;
import com.google.android.gms.internal.measurement.zznj;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzfe;

import java.util.List;

public final class StringUtil2 implements zzdbr, zzfe {

    /**
     * Two separate shared instances; they are never compared with each other here.
     */
    public static final StringUtil2 primary = new StringUtil2();
    public static final StringUtil2 secondary = new StringUtil2();
    public static SpringSystem springSystem;

    /**
     * String.valueOf sizes the builder so that a null part counts as the four characters of
     * "null", as append writes it.
     */
    public static String concat(String first, String second) {
        return (new StringBuilder(String.valueOf(first).length() + String.valueOf(second).length())).append(first).append(second).toString();
    }

    @Override
    public void zza_4(Object o) {
        ((zzdba) o).zzj();
    }

    @Override
    public Object zza_2() {
        List values = zzbg.zzcy;
        return ((zznj) zzng.zza.get()).zzar();
    }
}
