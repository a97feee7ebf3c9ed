/*
 * Combines a JSON parser, which delegates unchanged to a CrashlyticsReportJsonTransform helper,
 * with a predicate whose check is chosen by classId.
 */
package com.zalnenor.android.min;

import android.text.TextUtils;
import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import de.cyreno.android.api.models.AppConfig;
import de.cyreno.android.common.soccer.schedule.SoccerScheduleAdapter;

import java.io.IOException;
import java.util.Comparator;

import java8.util.function.Predicate;

public final class ParsingPredicate implements CrashlyticsReportJsonTransform.ObjectParser, Predicate {

    public final int classId;

    public ParsingPredicate(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        return CrashlyticsReportJsonTransform.$r8$lambda$4s8CoJuYX6GniCnSQ9blv_x0UAE(reader);
    }

    @Override
    public final boolean test(Object o) {
        switch (classId) {
            // Any schedule item passes the cast, but only ad items return true; null also passes
            // the cast and yields false.
            case 2: {
                SoccerScheduleAdapter.SoccerScheduleItem it = (SoccerScheduleAdapter.SoccerScheduleItem) o;
                Comparator<SoccerScheduleAdapter.SoccerScheduleItem> compareItem = SoccerScheduleAdapter.compareItem;
                return it instanceof SoccerScheduleAdapter.AdItem;
            }
            // Every classId other than 2 treats the argument as a competition clickout and
            // requires a non-empty Android scheme, so null or "" gives false.
            default:
                return !TextUtils.isEmpty(((AppConfig.CompetitionClickout) o).getAndroidScheme());
        }
    }
}
