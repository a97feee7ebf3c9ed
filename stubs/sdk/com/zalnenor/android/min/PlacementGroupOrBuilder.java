// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.PlacementGroupOrBuilder): the read view of the
// PlacementGroup message and its builder.
package com.zalnenor.android.min;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PlacementGroupOrBuilder extends MessageLiteOrBuilder {
}
