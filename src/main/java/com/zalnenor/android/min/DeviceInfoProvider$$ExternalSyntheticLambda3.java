/*
 * Supplies DeviceInfoProvider's secureAndroidId lazy value by reading the android_id entry of
 * Settings.Secure through the provider context's content resolver; getNullableSecret returns it.
 */
package com.zalnenor.android.min;

import android.provider.Settings;

public final /* synthetic */ class DeviceInfoProvider$$ExternalSyntheticLambda3 implements Supplier2 {
    public final /* synthetic */ DeviceInfoProvider f$0;

    public /* synthetic */ DeviceInfoProvider$$ExternalSyntheticLambda3(DeviceInfoProvider deviceInfoProvider) {
        this.f$0 = deviceInfoProvider;
    }

    @Override // com.zalnenor.android.min.Supplier2
    public final Object get() {
        return Settings.Secure.getString(this.f$0.context.getContentResolver(), "android_id");
    }
}
