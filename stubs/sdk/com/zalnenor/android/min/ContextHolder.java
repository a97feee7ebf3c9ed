// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.ContextHolder): holds the context the SDK
// works with.
package com.zalnenor.android.min;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
