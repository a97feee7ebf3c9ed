/*
 * Function object whose behaviour depends on the selector passed to its constructor; it holds one
 * captured value in f$0. As a predicate, selector 0 tests whether an enum is the same constant as
 * the captured one. Any other selector tests whether a competition team's team id equals the
 * captured team's id. As a task continuation, then logs the outcome of queuing a Crashlytics
 * report, deletes the report file after success, and returns whether queuing succeeded.
 */
package com.zalnenor.android.min;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerTeam;

import java.io.File;

import java8.util.function.Predicate;

public final /* synthetic */ class EnumUtils$$ExternalSyntheticLambda0 implements Predicate, Predicate2, Continuation {
    /**
     * Chooses the branch in test; then does not read it.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ EnumUtils$$ExternalSyntheticLambda0(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java8.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Enum expected = (Enum) this.f$0;
                Enum actual = (Enum) obj;
                // Identity comparison is enough because each enum constant is a single instance;
                // null matches only null.
                return expected == actual;
            default:
                SoccerTeam soccerTeam = (SoccerTeam) this.f$0;
                SoccerCompetitionTeam soccerCompetitionTeam = (SoccerCompetitionTeam) obj;
                // The competition team's id is the receiver of equals, so it must not be null; the
                // captured team's id may be.
                return soccerCompetitionTeam.getTeamId().equals(soccerTeam.getId());
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        boolean enqueued;
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) task.getResult();
            Logger logger = Logger.DEFAULT_LOGGER;
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + result.getSessionId());
            File reportFile = result.getReportFile();
            // A failed delete only logs a warning, and the report still counts as enqueued.
            if (reportFile.delete()) {
                logger.d("Deleted report file: " + reportFile.getPath());
            } else {
                logger.w("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                    task.getException());
            enqueued = false;
        }
        // Autoboxed to Boolean to serve as the continuation's result.
        return enqueued;
    }
}
