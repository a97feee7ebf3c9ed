// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk): start() is only counted in
// memory; no install or event is reported anywhere.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private int starts;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public synchronized void start(Context context) {
        starts++;
    }

    /** Test hook of this stand-in (not in the real SDK): how often start() was called. */
    public static int standInStartCount() {
        synchronized (instance) {
            return instance.starts;
        }
    }
}
