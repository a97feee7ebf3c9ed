/*
 * Callback that, when given Boolean true, stores the captured version number under "version" in
 * the tracker context's install preferences, opened in mode 0 (private to the app). False leaves
 * any stored version unchanged.
 */
package com.zalnenor.android.min;

public final /* synthetic */ class InstallVersionTracker$$ExternalSyntheticLambda0 implements Callback2 {
    public final /* synthetic */ InstallVersionTracker f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ InstallVersionTracker$$ExternalSyntheticLambda0(InstallVersionTracker installVersionTracker, int i) {
        this.f$0 = installVersionTracker;
        this.f$1 = i;
    }

    @Override
    public final void accept(Object obj) {
        Boolean enabled = (Boolean) obj;
        InstallVersionTracker tracker = this.f$0;
        if (enabled) {
            tracker.contextSource.context.getSharedPreferences("com.zalnenor.android.pref.install", 0).edit()
                    .putInt("version", this.f$1).apply();
        }
    }
}
