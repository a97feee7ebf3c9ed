/*
 * Keys game links by their id as text and groups them by the year and month of their date, in the
 * YYYY-MM form GameLinkSegment uses for month.
 */
package de.cyreno.android.common.soccer.data.links;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerGameLink;
import de.cyreno.android.common.data.segmented.ItemInfo;

public final class GameLinkItemInfo implements ItemInfo<SoccerGameLink> {

    @NonNull
    @Override
    public String getItemId(final SoccerGameLink item) {
        return String.valueOf(item.getId());
    }

    @NonNull
    @Override
    public String getSegmentId(final SoccerGameLink item) {
        return item.getDate().toString("YYYY-MM");
    }
}
