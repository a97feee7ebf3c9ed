/*
 * Counts app starts and usage days, both overall and for the installed version code, in a private
 * SharedPreferences store. All counting happens in the constructor, so each new instance records
 * one start. The getters only read stored values back and return -1 for a key that was never
 * written. A start counts as a new usage day only when at least a full day separates today's
 * midnight from the stored last-start midnight. A version-code change resets the per-version
 * counters to 1 and sets appVersionChanged.
 */
package de.cyreno.android.common.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.format.DateUtils;
import android.util.Log;

import de.cyreno.liveevents.R;
import de.tv.android.util.AppContextSingleton;

import org.joda.time.DateTime;

/**
 * Handels tracking of app usage statistics and keeps track of certain counters such as launches, usage days etc.
 * Also the current version and version changes are monitored.
 */
public final class AppStatistics {

    public static final AppContextSingleton<AppStatistics> singleton = new AppContextSingleton<>(AppStatistics::new);

    private static final String STORE_NAME = "StatisticsStore";
    private static final String KEY_APP_LAST_START_DATE = "lastAppStartDate";
    private static final String KEY_CURRENT_APP_VERSION = "currentAppVersion";
    private static final String KEY_CURRENT_APP_VERSION_STARTS = "currentAppVersionStarts";
    private static final String KEY_CURRENT_APP_VERSION_USAGE_DAYS = "currentAppVersionUsageDays";
    private static final String KEY_CURRENT_APP_STARTS = "currentAppStarts";
    private static final String KEY_CURRENT_USAGE_DAYS = "currentUsageDays";

    public final Context context;
    public final boolean debug;


    public boolean appVersionChanged = false;


    // ---------------------------------------------------------------------------------------------
    // C'tor/init

    /**
     * AppStatistics constructor. Evalutes all app usage.
     *
     * @param context the applications context
     */
    public AppStatistics(final Context context) {
        this.context = context;
        this.debug = context.getResources().getBoolean(R.bool.debug);

        SharedPreferences prefs = getPreferences();

        // determines if current invokation counts as a new "usage day", based on 1 day intervall
        long todayStartMillies = new DateTime().withTimeAtStartOfDay().getMillis();
        boolean todayCounts = true;
        long lastStartDate = prefs.getLong(KEY_APP_LAST_START_DATE, 0L);
        // Both values are local midnights. Monday stored and Tuesday now gives a difference of
        // exactly DAY_IN_MILLIS, which is not less, so the day counts. A second start on Tuesday
        // gives 0, so it does not count. A stored 0 means no earlier start, and that start counts.
        if(lastStartDate != 0L && (todayStartMillies - lastStartDate) < DateUtils.DAY_IN_MILLIS) {
            todayCounts = false;
        } else {
            // Rewritten only when the day counts, so later starts on the same day keep comparing
            // against that midnight.
            prefs.edit().putLong(KEY_APP_LAST_START_DATE, todayStartMillies).apply();
        }

        // gets recent version code
        int recentAppVersion;
        try {
            recentAppVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the stored version, so a failed package lookup is not seen as a
            // version change.
            recentAppVersion = prefs.getInt(KEY_CURRENT_APP_VERSION, 0);
        }

        // determines app version change
        if (recentAppVersion != prefs.getInt(KEY_CURRENT_APP_VERSION, 0)) {
            appVersionChanged = true;
            // Written through its own editor and applied at once, apart from the counter editor
            // below.
            prefs.edit().putInt(KEY_CURRENT_APP_VERSION, recentAppVersion).apply();
        }

        // update values
        SharedPreferences.Editor editor = prefs.edit();

        // reset on app update
        if(appVersionChanged) {
            // Set to 1 whatever todayCounts is, so the first start of a new version always counts
            // as one usage day for that version.
            editor.putInt(KEY_CURRENT_APP_VERSION_STARTS, 1);
            editor.putInt(KEY_CURRENT_APP_VERSION_USAGE_DAYS, 1);
        } else { // add usage to current "app version" stats
            editor.putInt(KEY_CURRENT_APP_VERSION_STARTS, prefs.getInt(KEY_CURRENT_APP_VERSION_STARTS, 0) + 1);
            editor.putInt(KEY_CURRENT_APP_VERSION_USAGE_DAYS, prefs.getInt(KEY_CURRENT_APP_VERSION_USAGE_DAYS, 0) + (todayCounts ? 1 : 0));
        }

        // general app values
        editor.putInt(KEY_CURRENT_APP_STARTS, prefs.getInt(KEY_CURRENT_APP_STARTS, 0) + 1);
        // The overall counters are never reset and keep adding up across versions.
        editor.putInt(KEY_CURRENT_USAGE_DAYS, prefs.getInt(KEY_CURRENT_USAGE_DAYS, 0) + (todayCounts ? 1 : 0));

        // apply() writes to disk in the background but updates the in-memory values at once, so
        // the debug reads below already see the new counts.
        editor.apply();


        if (debug) {
            Log.d("AppStatistics", String.format("%d app starts: ", getPreferences().getInt(KEY_CURRENT_APP_STARTS, -1)));
            Log.d("AppStatistics", String.format("%d app version starts: ", getCurrentAppVersionStarts()));
            Log.d("AppStatistics", String.format("%d usage days: ", getCurrentUsageDays()));
            Log.d("AppStatistics", String.format("%d version usage days: ", getCurrentVersionUsageDays()));
        }
    }


    // ---------------------------------------------------------------------------------------------
    // Getters/preferences

    public final SharedPreferences getPreferences() {
        return context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns -1 only if the counter was never written.
     */
    public final int getCurrentUsageDays() { return getPreferences().getInt(KEY_CURRENT_USAGE_DAYS, -1); }


    public final int getCurrentAppVersionStarts() { return getPreferences().getInt(KEY_CURRENT_APP_VERSION_STARTS, -1); }
    public final int getCurrentVersionUsageDays() { return getPreferences().getInt(KEY_CURRENT_APP_VERSION_USAGE_DAYS, -1); }


    // ---------------------------------------------------------------------------------------------

}
