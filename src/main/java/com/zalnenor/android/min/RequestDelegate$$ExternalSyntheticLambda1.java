/*
 * Gives TagRequestLoader the ad view currently held as visible by unwrapping the delegate's weak
 * reference through Optionals2.
 */
package com.zalnenor.android.min;

public final /* synthetic */ class RequestDelegate$$ExternalSyntheticLambda1 implements Supplier2 {
    public final /* synthetic */ RequestDelegate f$0;

    public /* synthetic */ RequestDelegate$$ExternalSyntheticLambda1(RequestDelegate requestDelegate) {
        this.f$0 = requestDelegate;
    }

    @Override // com.zalnenor.android.min.Supplier2
    public final Object get() {
        return (AdContainer) Optionals2.unwrap(this.f$0.visibleAdView);
    }
}
