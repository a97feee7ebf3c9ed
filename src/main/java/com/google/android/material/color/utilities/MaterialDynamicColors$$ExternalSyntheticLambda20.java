package com.google.android.material.color.utilities;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.soccer.schedule.SoccerScheduleAdapter;

import j$.util.function.Function$_CC;

import java.util.Comparator;
import java.util.function.Function;

/**
 * Ids 0 to 2 map a DynamicScheme; any other id maps a SoccerCompetition instead, so the argument
 * type depends on the id.
 */
public final class MaterialDynamicColors$$ExternalSyntheticLambda20 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda20(int i) {
        this.$r8$classId = i;
    }

    public final Function andThen(Function function) {
        switch ($r8$classId) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    public final Object apply(Object obj) {
        switch ($r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$hnzKqXCiZkdNO7P3GmZ_NcZT8_s((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$GtTxnecKQsMaVrjBou9seD11gr0((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$BRwJm9DarB0SCydoejUIro9jjto((DynamicScheme) obj);
            default:
                // Any id above 2 lands here, and the argument must then be a SoccerCompetition or
                // the cast throws.
                SoccerCompetition soccerCompetition = (SoccerCompetition) obj;
                // Reading compareItem has no effect on the result.
                Comparator<SoccerScheduleAdapter.SoccerScheduleItem> comparator = SoccerScheduleAdapter.compareItem;
                // Gives the start of the day after the latest game; a game at 20:00 on the 3rd
                // yields 00:00 on the 4th, in the value's own zone.
                return soccerCompetition.getLatestGameAt().withTimeAtStartOfDay().plusDays(1);
        }
    }

    public final Function compose(Function function) {
        switch ($r8$classId) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
