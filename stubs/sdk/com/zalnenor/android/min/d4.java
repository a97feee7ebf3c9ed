// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.d4): the source of the device and app
// values sent with ad requests (LoggerKt holds its defaults).
package com.zalnenor.android.min;

import android.location.Location;

public interface d4 {
    String A();

    String B();

    boolean C();

    int a();

    String b();

    int c();

    String d();

    String e();

    String f();

    DeviceFormat g();

    String h();

    int i();

    String j();

    String k();

    String l();

    String m();

    String n();

    String o();

    String p();

    int q();

    String r();

    DeviceOrientation s();

    String t();

    String u();

    String v();

    String w();

    String x();

    String y();

    Location z();
}
