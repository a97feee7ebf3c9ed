// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.ErrorCauseOrBuilder): the read view of the
// ErrorCause message and its builder.
package com.zalnenor.android.min;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorCauseOrBuilder extends MessageLiteOrBuilder {
}
