/*
 * Builds an EpgHighlightsData as the last step of EpgHighlightsPreloader's chain. It is applied to
 * the id-to-channel map once the channels have loaded, using the tips and top ten it was given
 * when it was created.
 */
package de.cyreno.android.common.epg.ui.highlights;

import de.cyreno.android.api.models.BroadcastTipps;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import java8.util.Objects;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class EpgHighlightsDataFunction implements Function {
    public final BroadcastTipps broadcastTipps;
    public final List top10;
    public EpgHighlightsDataFunction(BroadcastTipps broadcastTipps, List top10) {
        this.broadcastTipps = broadcastTipps;
        this.top10 = top10;
    }

    @Override
    public final Object apply(Object map) {
        BroadcastTipps broadcastTipps = this.broadcastTipps;
        // Heroes and TV tips are each unwrapped to their broadcast, and wrappers with a null
        // broadcast are dropped, so three heroes with one null broadcast give two. The raw map
        // argument is cast unchecked, so an input that is not a Map fails with a
        // ClassCastException.
        Collection collect = (Collection) StreamSupport.stream(broadcastTipps.getHeroes()).map(BroadcastTipps.Wrapper::getBroadcast).filter(Objects::nonNull).collect(Collectors.toList());
        return new EpgHighlightsData(collect, (Collection) StreamSupport.stream(broadcastTipps.getTvTipps()).map(BroadcastTipps.Wrapper::getBroadcast).filter(Objects::nonNull).collect(Collectors.toList()), this.top10, (Map) map);
    }
}
