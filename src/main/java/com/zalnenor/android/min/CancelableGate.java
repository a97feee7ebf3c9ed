/*
 * Combines two roles chosen by constructor: an activity gate chained to an optional parent, and a
 * per-group callback that marks which formats of a track group pass a size filter. Both roles
 * share the fields parent and state, typed Object and Serializable. Each method casts these fields
 * to the types its constructor stored. So isActive and runIfActive only work on gates built with
 * the IssuedToken constructor, and zza only on gates built from a zzwr and an int array.
 */
package com.zalnenor.android.min;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzcy;
import com.google.android.gms.internal.ads.zzfk;
import com.google.android.gms.internal.ads.zzfua;
import com.google.android.gms.internal.ads.zzfvm;
import com.google.android.gms.internal.ads.zzfvn;
import com.google.android.gms.internal.ads.zzwr;
import com.google.android.gms.internal.ads.zzwy;
import com.google.android.gms.internal.ads.zzxc;
import com.google.android.gms.internal.ads.zzxd;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Gate that is active while its own flag is set and its parent, if any, is active.
 * Also serves as a track selection callback when built from a track selector.
 */
public class CancelableGate implements zzwy {
    public final Object parent;
    public final Serializable state;

    /**
     * Stores the selector and the per-group int array that zza reads at groupIndex.
     */
    public CancelableGate(@NonNull zzwr parent, @NonNull int[] state) {
        this.parent = parent;
        this.state = state;
    }

    /**
     * A null parent makes this gate the root of its chain, and the flag starts true.
     */
    public CancelableGate(@Nullable TokenIssuer.IssuedToken parent) {
        this.parent = parent;
        this.state = new AtomicBoolean(true);
    }

    /**
     * Checks once, right before running. The runnable runs on the caller's thread and is skipped
     * when this gate or any ancestor is inactive.
     */
    public final void runIfActive(@NonNull Runnable runnable) {
        if (isActive()) {
            runnable.run();
        }
    }

    /**
     * Walks the parent chain recursively, so a gate is active only when its own flag is true and
     * every ancestor is active. A subclass such as IssuedToken adds its own condition and still
     * calls this.
     */
    public boolean isActive() {
        final CancelableGate parentToken = (CancelableGate) parent;
        return (parentToken == null || parentToken.isActive())
                && ((AtomicBoolean) state).get();
    }

    /**
     * Finds the smallest width×height product among formats that fill at least 98% of a box scaled
     * to fit zzl by zzm. It then emits one zzxc per format, flagged allowed when the format's
     * zza() value is not -1 and no larger than that product.
     */
    @NonNull
    @Override
    public final zzfvn zza(int groupIndex, @NonNull zzcy trackGroup,
            @NonNull int[] supportedTypes) {
        final zzwr trackSelector = (zzwr) parent;
        final int []maxVideoSize = (int[]) state;

        final zzfua result = new zzfua();
        final zzfvm maxDim = zzxd.zzc;
        final int capabilities = maxVideoSize[groupIndex];
        final zzcy trackGroup2 = trackGroup;
        final int maxWidth = trackSelector.zzl;
        final int maxHeight = trackSelector.zzm;
        int definedDimension = Integer.MAX_VALUE;
        // When either bound is Integer.MAX_VALUE the scan is skipped, definedDimension stays
        // Integer.MAX_VALUE, and every format is marked allowed below.
        if (maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            // every format in the group is considered
            for (int currentIdx = 0; currentIdx < trackGroup2.zzg.length; currentIdx++) {
                final zzam currentFormat = trackGroup2.zzg[currentIdx];
                final int currentWidth = currentFormat.zzr;
                final int currentHeight = currentFormat.zzs;
                // Formats with a zero or negative width or height are left out of the scan.
                if (currentWidth > 0 && currentHeight > 0) {
                    final boolean isCurrentPortrait =
                            currentWidth > currentHeight;
                    final boolean isDisplayPortrait = maxWidth > maxHeight;
                    // Swaps the bounds only when zzn is set and the format and the bounds differ
                    // in which side is longer.
                    boolean finalIsDisplayPortrait = isCurrentPortrait != isDisplayPortrait && trackSelector.zzn;

                    int maxWidthRotated = finalIsDisplayPortrait ? maxHeight : maxWidth;
                    int maxHeightRotated = finalIsDisplayPortrait ? maxWidth : maxHeight;
                    final Point defaultMaxVideoSize;

                    int previous = currentWidth * maxHeightRotated;
                    int current = currentHeight * maxWidthRotated;
                    // Fits the format's aspect ratio inside the bounds, rounding up. With bounds
                    // 1920×1080 and a 1280×720 format, both products are 1,382,400, so the box
                    // becomes 1920 by ceil(1,382,400/1280)=1080.
                    if (previous >= current) {
                        final int ignored = zzfk.zza;
                        final int height = (current + currentWidth - 1) / currentWidth;
                        defaultMaxVideoSize = new Point(maxWidthRotated, height);
                    } else {
                        final int ignored = zzfk.zza;
                        final int width = (previous + currentHeight - 1) / currentHeight;
                        defaultMaxVideoSize = new Point(width, maxHeightRotated);
                    }

                    // A format qualifies only when both sides reach 98% of that box. 1280×720
                    // fails because 1280 < 1881, while 1920×1080 passes and sets definedDimension
                    // to 2,073,600.
                    if (currentWidth >= (int) (0.98f * (float) defaultMaxVideoSize.x) && currentHeight >= (int) (0.98F * (float) defaultMaxVideoSize.y)) {
                        final int pixelCounter = currentWidth * currentHeight;
                        if (pixelCounter < definedDimension) {
                            definedDimension = pixelCounter;
                        }
                    }
                }
            }
        }

        // If no format qualified, definedDimension is still Integer.MAX_VALUE and all formats are
        // allowed. Otherwise a zza() of -1 is never allowed.
        for (int index = 0; index < trackGroup.zzg.length; index++) {
            final int formatPixels = trackGroup.zzg[index].zza();
            boolean allowed =
                    definedDimension == Integer.MAX_VALUE || formatPixels != -1 && formatPixels <= definedDimension;

            // supportedTypes is indexed per format, so it must be at least as long as zzg.
            final int type = supportedTypes[index];
            result.zza(new zzxc(groupIndex, trackGroup, index, trackSelector, type, allowed));
        }

        return result.zzi();
    }
}
