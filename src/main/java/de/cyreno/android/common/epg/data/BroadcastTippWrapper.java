/*
 * Immutable pair of a broadcast and a flag marking whether it is a hero tip.
 */
package de.cyreno.android.common.epg.data;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.Broadcast;

public final class BroadcastTippWrapper {

    @NonNull
    public final Broadcast broadcast;
    public final boolean isHero;

    public BroadcastTippWrapper(@NonNull final Broadcast broadcast, final boolean isHero) {
        this.broadcast = broadcast;
        this.isHero = isHero;
    }
}
