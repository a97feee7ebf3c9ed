/*
 * One class serves several unrelated callback roles, chosen by the constructor that built it and
 * by classId. Each method casts target to the type its role needs, so calling a method that does
 * not match the stored target throws ClassCastException. As a break-position holder it exposes the
 * name BREAKPOSITION and a one-digit code string. In its other roles it hands a received Bundle to
 * an object built from a cast context, passes a value on when classId is 4, routes log messages to
 * a logger picked by level, and records success or failure as 1 or -1 in an AtomicInteger.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.internal.ads.zzcaz;
import com.google.android.gms.internal.ads.zzcm;
import com.google.android.gms.internal.ads.zzem;
import com.google.android.gms.internal.ads.zzfya;
import com.google.android.gms.internal.ads.zzlg;
import com.google.android.gms.internal.ads.zzly;
import com.google.android.gms.internal.cast.zzae;
import com.google.android.gms.internal.cast.zzbm;
import com.google.android.gms.internal.cast.zzf;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzgn;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrackingHolder implements Cancelable, OnSuccessListener, zzfya, zzem {
    /**
     * The break-position constructor sets 0 and the zzly constructor sets 5; of the methods here,
     * only zza_4 reads classId, and it acts only on 4.
     */
    public final int classId;
    public final Object target;

    public TrackingHolder(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    public TrackingHolder(zzly obj) {
        this.classId = 5;
        this.target = obj;
    }

    public TrackingHolder(PlacementContext placementContext) {
        this.classId = 0;

        // break position code for the placement, "0" when unknown
        String placement = "0";
        // A null context keeps "0", and so does any enum value not listed in the switch, since the
        // switch has no default.
        if (placementContext != null) {
            switch (placementContext) {
                case PlacementPreRoll:
                    placement = "1";
                    break;
                case PlacementMidRoll:
                    placement = "2";
                    break;
                case PlacementPostRoll:
                    placement = "3";
                    break;
                case PlacementStandalone:
                    placement = "4";
                    break;
            }
        }
        this.target = placement;
    }

    @Override
    public final String getName() {
        return "BREAKPOSITION";
    }

    @Override
    public final String getValue() {
        // Works only for the placement constructor or another String target; e.g. PlacementMidRoll
        // yields "2".
        return (String) target;
    }

    @Override
    public final void onSuccess(Object object) {
        // Reads the context and four more fields from the CastContext target and hands the
        // received Bundle to the object built from them.
        CastContext castContext = (CastContext) target;
        Bundle bundle = (Bundle) object;
        Context context = castContext.zze;
        zzbm castBridge = castContext.zzp;
        zzae castComponent = castContext.zza;
        zzf.zza(context, castContext.zzl, castContext.zzg, castBridge, castComponent).zzc(bundle);
    }

    @Override
    public final void zza_4(Object object) {
        switch (this.classId) {
            // For classId 4 the target is read as zzlg and its zzk() value is handed to the
            // received object.
            case 4:
                ((zzcm) object).zzc(((zzlg) target).zzk());
                break;
            default:
                // the other variants ignore the value
                break;
        }
    }

    public final void logByLevel(int level, String message, List args, boolean preferFirst, boolean preferLast) {
        zzfr logger;
        // The level is 1-based: it indexes zzgu.zza at level - 1, so a level of 0 throws
        // ArrayIndexOutOfBoundsException.
        switch (zzgu.zza[level - 1]) {
            case 1:
                logger = ((zzgn) target).zzj().zzk;
                break;
            case 2:
                // In cases 2 and 3 preferFirst wins; preferLast matters only when preferFirst is
                // false, and with both false the second logger listed is used.
                if (preferFirst) {
                    logger = ((zzgn) target).zzj().zze;
                } else if (!preferLast) {
                    logger = ((zzgn) target).zzj().zzf;
                } else {
                    logger = ((zzgn) target).zzj().zzd;
                }
                break;
            case 3:
                if (preferFirst) {
                    logger = ((zzgn) target).zzj().zzh;
                } else if (!preferLast) {
                    logger = ((zzgn) target).zzj().zzi;
                } else {
                    logger = ((zzgn) target).zzj().zzg;
                }
                break;
            case 4:
                logger = ((zzgn) target).zzj().zzl;
                break;
            // Any mapped value outside 1 to 4 falls back to this logger.
            default:
                logger = ((zzgn) target).zzj().zzj;
                break;
        }

        // Up to three arguments are forwarded; with an empty list or more than three arguments,
        // only the message is logged and the arguments are dropped.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logger.zza(message);
                } else {
                    logger.zza(message, args.get(0), args.get(1), args.get(2));
                }
            } else {
                logger.zza(message, args.get(0), args.get(1));
            }
        } else {
            // With a single argument, the argument is passed before the message, unlike the two-
            // and three-argument forms.
            logger.zza(args.get(0), message);
        }
    }

    @Override
    public final void zzb(Object object) {
        ((AtomicInteger) ((zzcaz) target).zzb).set(1);
    }

    @Override
    public final void zza(Throwable th) {
        ((AtomicInteger) ((zzcaz) target).zzb).set(-1);
    }
}
