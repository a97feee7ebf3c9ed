// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// how the receiver app is launched; the defaults are all there is.
package com.google.android.gms.cast;

public class LaunchOptions {
    public LaunchOptions() {
    }
}
