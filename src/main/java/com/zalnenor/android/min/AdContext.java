/*
 * Holds, in final fields, an ad's index, the native tag response it came from and its parsed ad
 * metadata, so renderer and reporting code receive them together.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

public class AdContext {
    public final int adIndex;
    public final Tags$GetNativeTagResponse nativeTag;
    public final AdMetadata adData;

    public AdContext(int adIndex, Tags$GetNativeTagResponse response, AdMetadata metadata) {
        this.adIndex = adIndex;
        this.nativeTag = response;
        this.adData = metadata;
    }

    public Tags$GetNativeTagResponse getNativeTag() {
        return this.nativeTag;
    }
}
