/*
 * Callback that receives an AdInfo when onAdViewVisibilityChanged sees a view become visible. It
 * builds a NativeAdKey with the request's current placement id, so the key follows the view that
 * showed the ad. The key is stored in the AssetCache under the request id while holding the cache
 * instance's lock, and it replaces any earlier key for the same request.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import j$.util.Objects;

import java.util.HashMap;

public final /* synthetic */ class RequestDelegate$$ExternalSyntheticLambda0 implements Callback2 {
    public final /* synthetic */ RequestDelegate f$0;

    public /* synthetic */ RequestDelegate$$ExternalSyntheticLambda0(RequestDelegate requestDelegate) {
        this.f$0 = requestDelegate;
    }

    @Override // com.zalnenor.android.min.Callback2
    public final void accept(Object obj) {
        RequestDelegate requestDelegate = this.f$0;
        AdInfo adInfo = (AdInfo) obj;
        requestDelegate.getClass();
        AssetCache assetCache = AssetCache.getInstance();
        String requestId = requestDelegate.requestId;
        String sessionId = adInfo.getSessionId();
        Tags$GetNativeTagResponse nativeTag = adInfo.getNativeTag();
        AdData adData = adInfo.getAdData();
        AdSettings adSettings = adInfo.getAdSettings();
        adInfo.getAdId();
        AdConfig adConfig = adInfo.getAdConfig();
        String placementId = requestDelegate.placementId.get();
        NativeAdKey key = new NativeAdKey(sessionId, placementId, nativeTag, adData, adSettings, adConfig);
        synchronized (assetCache) {
            Objects.toString(key);
            ((HashMap) assetCache.cache).put(requestId, key);
        }
    }
}
