/*
 * Answers whether a placement is currently blocked, using the record that CooldownStore builds
 * from preferences.
 */
package com.zalnenor.android.min;

import androidx.annotation.NonNull;

/**
 * Checks whether a given ad unit is still on a cooldown.
 */
public final class CooldownChecker {

    @NonNull
    public final CooldownStore cooldownStore;

    public CooldownChecker(@NonNull CooldownStore cooldownStore) {
        this.cooldownStore = cooldownStore;
    }

    public final boolean isOnCooldown(@NonNull String placementId) {
        Utils2.checkNotNull(placementId, "placement ID must not be null");

        final CooldownRecord cooldownRecord = this.cooldownStore.getCooldown(placementId);
        if (cooldownRecord == null) {
            // no cooldown present
            return false;
        }

        // Only mode 1 records block. Any other mode means no cooldown, however far ahead the time
        // is.
        if (cooldownRecord.mode != 1) {
            return false;
        }

        // Compares against the current wall-clock milliseconds; a time 60,000 ms ahead blocks for
        // another minute.
        return cooldownRecord.time > System.currentTimeMillis();
    }

}
