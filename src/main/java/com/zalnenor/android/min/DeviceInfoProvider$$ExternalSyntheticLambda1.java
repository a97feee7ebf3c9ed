/*
 * Backs DeviceInfoProvider's androidId lazy value with the http.agent system property. If reading
 * the property throws SecurityException, an empty string is returned instead of the exception
 * reaching getUserAgent2.
 */
package com.zalnenor.android.min;

public final /* synthetic */ class DeviceInfoProvider$$ExternalSyntheticLambda1 implements Supplier2 {
    public final /* synthetic */ DeviceInfoProvider f$0;

    public /* synthetic */ DeviceInfoProvider$$ExternalSyntheticLambda1(DeviceInfoProvider deviceInfoProvider) {
        this.f$0 = deviceInfoProvider;
    }

    @Override // com.zalnenor.android.min.Supplier2
    public final Object get() {
        this.f$0.getClass();
        try {
            return System.getProperty("http.agent");
        } catch (SecurityException unused) {
            return "";
        }
    }
}
