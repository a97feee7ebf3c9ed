/*
 * Bundles a context with the API client and the tips loader obtained for it, so the preloader
 * reaches all three through one object.
 */
package de.cyreno.android.common.epg.ui.highlights;

import android.content.Context;

import de.tv.api.CFApi;
import de.cyreno.android.common.epg.data.TippsLoader;

public final class EpgHighlightsDataLoader {
    public final Context context;
    public final CFApi api;
    public final TippsLoader tippsLoader;

    public EpgHighlightsDataLoader(Context context) {
        this.context = context;
        api = CFApi.Companion.getInstance(context);
        tippsLoader = TippsLoader.singleton.getInstance(context);
    }
}
