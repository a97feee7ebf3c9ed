/*
 * Mapping function with two jobs chosen by the constructor's selector: 0 returns a TrackingUrl's
 * URL, and any other value returns a WifiInfo's BSSID.
 */
package com.zalnenor.android.min;

import android.net.wifi.WifiInfo;

public final /* synthetic */ class WrapperVastParser$$ExternalSyntheticLambda1 implements ValueMapper {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ WrapperVastParser$$ExternalSyntheticLambda1(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return ((TrackingUrl) obj).getUrl();
            default:
                return ((WifiInfo) obj).getBSSID();
        }
    }
}
