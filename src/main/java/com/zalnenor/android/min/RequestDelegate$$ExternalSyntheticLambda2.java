/*
 * Stores a NativeAdKey in the AssetCache under the owning request's id, as
 * RequestDelegate$$ExternalSyntheticLambda0 does, but from different sources. The ad id fills the
 * slot that the other callback fills with the placement id, and the native tag and ad data come
 * from the captured AdContext instead of the AdInfo. Session id, settings and config still come
 * from the AdInfo. The write holds the cache's lock and replaces any earlier key for that request.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import j$.util.Objects;

import java.util.HashMap;

public final /* synthetic */ class RequestDelegate$$ExternalSyntheticLambda2 implements Callback2 {
    public final /* synthetic */ RequestDelegate f$0;
    public final /* synthetic */ AdContext f$1;

    public /* synthetic */ RequestDelegate$$ExternalSyntheticLambda2(RequestDelegate requestDelegate, AdContext adContext) {
        this.f$0 = requestDelegate;
        this.f$1 = adContext;
    }

    @Override // com.zalnenor.android.min.Callback2
    public final void accept(Object obj) {
        RequestDelegate requestDelegate = this.f$0;
        AdContext adContext = this.f$1;
        AdInfo adInfo = (AdInfo) obj;
        requestDelegate.getClass();
        AssetCache assetCache = AssetCache.getInstance();
        String requestId = requestDelegate.requestId;
        String sessionId = adInfo.getSessionId();
        adInfo.getNativeTag();
        adInfo.getAdData();
        AdSettings adSettings = adInfo.getAdSettings();
        String adId = adInfo.getAdId();
        AdConfig adConfig = adInfo.getAdConfig();
        Tags$GetNativeTagResponse nativeTag = adContext.getNativeTag();
        AdData adData = adContext.adData;
        NativeAdKey key = new NativeAdKey(sessionId, adId, nativeTag, adData, adSettings, adConfig);
        synchronized (assetCache) {
            Objects.toString(key);
            ((HashMap) assetCache.cache).put(requestId, key);
        }
    }
}
