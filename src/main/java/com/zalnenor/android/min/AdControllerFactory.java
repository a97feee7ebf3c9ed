/*
 * Builds AdController request tasks for native ad loading. Each task gets the constructor's
 * context, config, cache, response mapper and request options, plus shared services read from
 * ServiceRegistry on every createRequestTask call. Each task also gets a header function that
 * merges global and per-placement header overrides for a placement id.
 */
package com.zalnenor.android.min;

import android.content.Context;

import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.core.ServiceRegistry;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import j$.util.Objects;

import java.util.HashMap;
import java.util.Map;

public final class AdControllerFactory extends AdLoaderBase {

    public final VastLoader responseCache;
    public final AdType clientConfig;
    public final Context context;
    public final ValueMapper<Tags$GetNativeTagResponse, Tags$GetNativeTagResponse> responseMapper;
    /**
     * Kept here as well as passed to the superclass, because createRequestTask hands it to every
     * AdController it builds.
     */
    public final Supplier<RequestOptions> requestOptionsProvider;

    public AdControllerFactory(Context context,
                               AdType clientConfig,
                               VastLoader responseCache,
                               ValueMapper responseMapper,
                               Supplier<RequestOptions> requestOptionsProvider,
                               RequestQueue requestQueue) {
        super(requestOptionsProvider, requestQueue);
        this.context = context;
        this.clientConfig = clientConfig;
        this.responseCache = responseCache;
        this.responseMapper = responseMapper;
        this.requestOptionsProvider = requestOptionsProvider;
    }

    @Override
    public VastRequestTask createRequestTask(Callback<AdContext> adLoadedCallback, Callback<NativeAdException> failCallback) {
        // Fails with NullPointerException before any task is built when the registry holds no
        // header override source.
        final HeaderOverrideSource headerOverrideSource = Objects.requireNonNull(ServiceRegistry.getInstance().headerOverrideSource);
        return new AdController(context, adLoadedCallback, failCallback, responseCache,
                ServiceRegistry.getInstance().tagConfig,
                ServiceRegistry.getInstance().requestContext, clientConfig,
                placementId -> {
                    // global overrides first, placement overrides replace them
                    Map headers = new HashMap<>();
                    // A new map is built per call, so callers never share or alter the sources'
                    // maps. Global entries go in first, so a placement entry with the same key
                    // replaces them: global {A=1, B=2} plus placement {B=3} gives {A=1, B=3}.
                    Map<String, String> globalHeaders = headerOverrideSource.globalHeaders.get();
                    // Either source may be null, leaving the map empty or global-only; an id
                    // without placement overrides gets only the global headers.
                    if (globalHeaders != null) {
                        headers.putAll(globalHeaders);
                    }
                    Map<String, String> placementHeaders = headerOverrideSource.placementHeaders.get(placementId);
                    if (placementHeaders != null) {
                        headers.putAll(placementHeaders);
                    }
                    return headers;
                },
                ServiceRegistry.getInstance().appState,
                requestOptionsProvider, requestQueue,
                responseMapper);
    }
}
