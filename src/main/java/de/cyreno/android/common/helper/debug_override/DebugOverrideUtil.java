/*
 * Keeps one instance per app context that can replace ad placement ids with test ids, but only
 * when both the debug resource flag and a preference are on.
 */
package de.cyreno.android.common.helper.debug_override;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;
import de.tv.android.util.AppContextSingleton;

public final class DebugOverrideUtil {

    public static final AppContextSingleton<DebugOverrideUtil> singleton = new AppContextSingleton<>(DebugOverrideUtil::new);

    public static DebugOverrideUtil getInstance(Context context) {
        return singleton.getInstance(context);
    }


    @NonNull
    public final Context context;

    public final boolean debug;


    public DebugOverrideUtil(@NonNull Context context) {
        this.context = context;
        // The debug flag is read once here, while getAdPlacementId reads the preference again on
        // every call, so only the preference can switch the override on or off at runtime.
        this.debug = context.getResources().getBoolean(R.bool.debug);
    }

    public String getAdPlacementId(String placementId) {
        // With both flags on, "x-contentinterstitial" maps to "preapp-android-test" and "x-banner"
        // maps to "mobile-android-test". With either flag off, the id comes back unchanged.
        return (debug && PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.prefMediationTagOverride), false)) ?
                (placementId.contains("preapp") ||
                        placementId.contains("contentinterstitial")
                        ? "preapp-android-test"
                        : "mobile-android-test") :
                placementId;
    }
}
