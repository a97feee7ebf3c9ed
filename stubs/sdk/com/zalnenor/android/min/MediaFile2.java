// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.MediaFile2): a media file of an ad
// (ImmutableAsset is the SDK's value object for it).
package com.zalnenor.android.min;

import java.net.URI;

public interface MediaFile2 {
    String getOriginalUrl();

    URI getUri();

    String getApiFramework();

    boolean isResponsive();

    boolean isMaintainAspectRatio();

    boolean isScalable();

    int getBitrate();

    int getHeight();

    int getWidth();

    String getMimeType();
}
