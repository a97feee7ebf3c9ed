// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.AdAsset): the media file an ad plays, as
// the picker and the ad views read it.
package com.zalnenor.android.min;

import java.net.URI;

public interface AdAsset {
    String getApiFramework();

    int getBitrate();

    int getHeight();

    String getMediaFileType();

    String getMimeType();

    String getName();

    String getOriginalUrl();

    URI getUri();

    URI getUrl();

    int getWidth();

    boolean hasFixedSize();

    boolean isFullscreen();

    boolean isMaintainAspectRatio();

    boolean isResponsive();

    boolean isScalable();
}
