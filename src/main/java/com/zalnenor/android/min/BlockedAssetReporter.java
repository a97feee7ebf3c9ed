/*
 * Native event reporting that a media asset was blocked: it fills the base event fields, then sets
 * the event class to verbose_vast_asset_blocked and records the asset URL.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

public final class BlockedAssetReporter extends BaseNativeEvent {
    public final String assetUrl;

    public BlockedAssetReporter(Tags$GetNativeTagResponse nativeTag, String requestId, String placementId, String assetUrl) {
        // The base event gets a null and two zeros for its remaining fields.
        super(requestId, placementId, nativeTag, null, 0, 0);
        this.assetUrl = assetUrl;
    }

    @Override
    public final Collection<String> getSkippedUrls() {
        return Collections.emptyList();
    }

    @Override
    public final void fillEvent(Models$NativeEvent.NativeEventBuilder builder) {
        super.fillEvent(builder);
        builder.setKlass2("verbose_vast_asset_blocked");
        builder.setOriginalUrl2(this.assetUrl);
    }
}
