/*
 * Read-only contract for one served ad: its ad and session ids, native tag response, metadata, and
 * config and settings objects.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

public interface AdInfo {

    AdContext2 getAdConfig();

    String getAdId();

    String getSessionId();

    Tags$GetNativeTagResponse getNativeTag();

    AdMetadata getAdData();

    ViewabilityKey getAdSettings();
}
