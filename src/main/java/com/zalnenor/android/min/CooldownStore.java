/*
 * Reads cooldown records from a private SharedPreferences file. Each placement has four keys: its
 * id plus the suffixes -time, -cur_imp, -max_imp and -mode.
 */
package com.zalnenor.android.min;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Persistent store for {@link CooldownRecord}s.
 */
public final class CooldownStore {

    @NonNull
    public final SharedPreferences prefs;

    public CooldownStore(@NonNull Application app) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = app.getSharedPreferences("com.zalnenor.android.cooldown.prefs", 0);
    }

    @Nullable
    public final CooldownRecord getCooldown(@NonNull String k) {
        Utils2.checkNotNull(k, "argument is null");

        final String timeKey = k.concat("-time");
        final long entryTime = prefs.getLong(timeKey, -1L);
        // A missing key and a stored -1 both yield null, so a record is returned only when all
        // four values are present and none equals -1.
        if (entryTime == -1L) {
            return null;
        }

        final String imprKey = k.concat("-cur_imp");
        final int imprCount = prefs.getInt(imprKey, -1);
        if (imprCount == -1) {
            return null;
        }

        final String maxImprKey = k.concat("-max_imp");
        final int maxImprCount = prefs.getInt(maxImprKey, -1);
        if (maxImprCount == -1) {
            return null;
        }

        final String modeKey = k.concat("-mode");
        final int mode = prefs.getInt(modeKey, -1);
        if (mode == -1) {
            return null;
        }

        // Arguments go in the order time, maximum count, current count, mode, so the maximum comes
        // before the current count.
        return new CooldownRecord(entryTime, maxImprCount, imprCount, mode);
    }

}
