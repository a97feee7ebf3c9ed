/*
 * Identifies soccer games for a segmented store: by id, and by a segment made of competition plus
 * start month.
 */
package de.cyreno.android.common.soccer.data.game;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.data.segmented.ItemInfo;

import java.util.Locale;

public final class SoccerGameItemInfo implements ItemInfo<SoccerGame> {

    @NonNull
    @Override
    public String getItemId(final SoccerGame item) {
        return String.valueOf(item.getId());
    }

    @NonNull
    @Override
    public String getSegmentId(final SoccerGame item) {
        // Joins competition and month with a colon, so competition 5 starting in June yields
        // "5:<year>-06".
        return String.format(Locale.ENGLISH, "%s:%s", item.getCompetition(), item.getStarttime().toString("YYYY-MM"));
    }
}
