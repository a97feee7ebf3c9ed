/*
 * Supplies DeviceInfoProvider's userAgentHeader lazy value by asking WebSettings for the
 * platform's default WebView user agent, using the provider's application context.
 */
package com.zalnenor.android.min;

import android.webkit.WebSettings;

public final /* synthetic */ class DeviceInfoProvider$$ExternalSyntheticLambda2 implements Supplier2 {
    public final /* synthetic */ DeviceInfoProvider f$0;

    public /* synthetic */ DeviceInfoProvider$$ExternalSyntheticLambda2(DeviceInfoProvider deviceInfoProvider) {
        this.f$0 = deviceInfoProvider;
    }

    @Override // com.zalnenor.android.min.Supplier2
    public final Object get() {
        return WebSettings.getDefaultUserAgent(this.f$0.context);
    }
}
