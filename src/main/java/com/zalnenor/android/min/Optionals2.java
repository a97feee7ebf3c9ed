/*
 * Groups static helpers for null-safe weak dereference, interleaving two strings and hash
 * smearing, plus two Play services callbacks on shared instances.
 */
package com.zalnenor.android.min;

import com.google.android.gms.internal.ads.zzcyh;
import com.google.android.gms.internal.ads.zzeyi;
import com.google.android.gms.internal.measurement.zzps;
import com.google.android.gms.internal.measurement.zzpt;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzfe;

import java.lang.ref.WeakReference;
import java.util.List;

public final class Optionals2 implements zzeyi, zzfe {
    public static final Optionals2 INSTANCE = new Optionals2();
    public static final Optionals2 secondaryInstance = new Optionals2();

    /**
     * Returns null both when the reference itself is null and when its referent has been cleared.
     */
    public static Object dereference(WeakReference weakReference) {
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    /**
     * str must match str2 in length or be one char longer, else IllegalArgumentException; chars
     * alternate starting with str, so "abc" and "xy" give "axbyc".
     */
    public static String mergeStrings(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str2.length() + str.length());
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
        }
        return sb.toString();
    }

    public static int smear(int i) {
        // Multiplies, rotates left by 15 bits and multiplies again; zero maps to zero.
        return Integer.rotateLeft(i * (-862048943), 15) * 461845907;
    }

    public static int smearedHash(Object obj) {
        // A null object is smeared as hash 0.
        return smear(obj == null ? 0 : obj.hashCode());
    }

    @Override
    public void zza_4(Object obj) {
        ((zzcyh) obj).zzg();
    }

    @Override
    public Object zza_2() {
        List zzcy = zzbg.zzcy;
        return ((zzps) zzpt.zza.get()).zzc();
    }
}
