/*
 * One adapter implements several interfaces, and each method casts value to the type it needs: a
 * Companion collection, a zzvl array, a zzcar or zzbmo chosen by classId, or a String. Calling a
 * method whose type doesn't match value fails with ClassCastException. The zzvl methods combine
 * children: the two time queries return the minimum across children, skipping Long.MIN_VALUE, and
 * zzo keeps advancing children until none reports a change.
 */
package com.zalnenor.android.min;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbmo;
import com.google.android.gms.internal.ads.zzcar;
import com.google.android.gms.internal.ads.zzcau;
import com.google.android.gms.internal.ads.zzcgu;
import com.google.android.gms.internal.ads.zzem;
import com.google.android.gms.internal.ads.zzfya;
import com.google.android.gms.internal.ads.zzvl;

import java.util.Collection;
import java.util.Iterator;

public final class SignalAdapter implements Cancelable, zzcau, zzfya, zzcgu, zzem, zzvl {

    public final int classId;
    public final Object value;

    public SignalAdapter(
            int classId,
            Object value
    ) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public String getName() {
        return "UNIVERSALADID";
    }

    /**
     * Joins each Companion as "registry value", with commas between entries and none trailing.
     * Entries (A,1) and (B,2) give "A 1,B 2". An empty collection returns null, not an empty
     * string.
     */
    @Override
    public String getValue() {
        Collection<Companion> collection = (Collection<Companion>) value;
        if (collection.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();

        Iterator<Companion> iterator = collection.iterator();
        while (iterator.hasNext()) {
            Companion x = iterator.next();
            sb.append(String.format("%s %s", x.idRegistry, x.idValue));
            if (iterator.hasNext()) {
                sb.append(",");
            }
        }

        return sb.toString();
    }

    @Override
    public void zza_4(Object event) {
    }

    @Override
    public void zzb(Object dataPoint) {
    }

    @Override
    public long zzc() {
        // Long.MAX_VALUE seeds the minimum; if no child reports a time, the result falls back to
        // Long.MIN_VALUE. Child times {MIN, 5, 3} give 3, and {MIN} gives MIN.
        long min = Long.MAX_VALUE;
        for (zzvl a : ((zzvl[]) value)) {
            long ts = a.zzc();
            if (ts != Long.MIN_VALUE) {
                min = Math.min(min, ts);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public void zzm(long currentTimeMs) {
        for (zzvl a : ((zzvl[]) value)) {
            a.zzm(currentTimeMs);
        }
    }

    @Override
    public boolean zzo(long timeUs) {
        boolean outChanged = false;
        // Each pass advances every child whose time equals the current minimum or is at or before
        // timeUs. The loop stops when a pass changes nothing and returns whether any earlier pass
        // did.
        while (true) {
            long ts = zzc();
            if (ts == Long.MIN_VALUE) {
                return outChanged;
            }
            boolean change = false;
            for (zzvl a : ((zzvl[]) value)) {
                long otherTs = a.zzc();
                if (otherTs == ts || (otherTs != Long.MIN_VALUE && otherTs <= timeUs)) {
                    change |= a.zzo(timeUs);
                }
            }

            if (!change) {
                return outChanged;
            }
            outChanged = true;
        }
    }

    @Override
    public boolean zzp() {
        for (zzvl a : ((zzvl[]) value)) {
            if (a.zzp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void zza() {
        // classId 1 treats value as zzbmo; every other id treats it as zzcar.
        switch (classId) {
            default: {
                ((zzcar) value).zzb();
                break;
            }
            case 1: {
                ((zzbmo) value).zzb.zzd();
                break;
            }
        }
    }

    @Override
    public long zzb() {
        // Same minimum rule as zzc, applied to each child's zzb time.
        long min = Long.MAX_VALUE;
        for (zzvl a : ((zzvl[]) value)) {
            long ts = a.zzb();
            if (ts != Long.MIN_VALUE) {
                min = Math.min(min, ts);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public void zza(Throwable cause) {
        zzt.zza.zzh.zzu((String) value, cause);
    }
}
