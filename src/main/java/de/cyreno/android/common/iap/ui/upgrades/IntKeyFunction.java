/*
 * Returns an int key picked by the variant fixed at construction: variant 0 gives an IapItem's
 * section, and any other value gives a SoccerGame's gameday.
 */
package de.cyreno.android.common.iap.ui.upgrades;

import de.cyreno.android.api.models.SoccerGame;

import java8.util.function.ToIntFunction;

public final class IntKeyFunction implements ToIntFunction {
    public final int variant;

    public IntKeyFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final int applyAsInt(Object obj) {
        int i = this.variant;
        if (i != 0) {
            return ((SoccerGame) obj).getGameday();
        }
        return ((IapProductPlanAdapter.IapItem) obj).section;
    }
}
