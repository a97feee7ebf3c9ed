/*
 * Groups the loaded highlight content in one object: hero and tip broadcasts, the top-ten shows
 * paired with their broadcasts, and the channels keyed by id.
 */
package de.cyreno.android.common.epg.ui.highlights;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.data.ShowBroadcastContainer;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class EpgHighlightsData {
    @NonNull
    public final Collection<Broadcast> heroes;
    @NonNull
    public final Collection<Broadcast> tips;
    @NonNull
    public final List<ShowBroadcastContainer> top10;
    @NonNull
    public final Map<String, Channel> channelMap;

    /**
     * The constructor stores the given references without copying them, so later changes to the
     * passed collections show through these final fields.
     */
    public EpgHighlightsData(@NonNull Collection<Broadcast> heroes, @NonNull Collection<Broadcast> tips, @NonNull List<ShowBroadcastContainer> top10, @NonNull Map<String, Channel> channelMap) {
        this.heroes = heroes;
        this.tips = tips;
        this.top10 = top10;
        this.channelMap = channelMap;
    }
}
