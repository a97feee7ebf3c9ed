/*
 * Supplies the device format for DeviceInfoProvider's deviceFormat lazy value. The feedad_tablet
 * boolean resource, read through the provider's context, selects tablet when true and phone
 * otherwise.
 */
package com.zalnenor.android.min;

import de.cyreno.liveevents.R;

public final /* synthetic */ class DeviceInfoProvider$$ExternalSyntheticLambda0 implements Supplier2 {
    public final /* synthetic */ DeviceInfoProvider f$0;

    public /* synthetic */ DeviceInfoProvider$$ExternalSyntheticLambda0(DeviceInfoProvider deviceInfoProvider) {
        this.f$0 = deviceInfoProvider;
    }

    @Override // com.zalnenor.android.min.Supplier2
    public final Object get() {
        return this.f$0.context.getResources().getBoolean(R.bool.feedad_tablet) ? DeviceFormat.DeviceFormatTablet : DeviceFormat.DeviceFormatPhone;
    }
}
