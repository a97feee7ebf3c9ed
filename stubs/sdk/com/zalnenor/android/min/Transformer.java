// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.Transformer): maps one value to another.
package com.zalnenor.android.min;

public interface Transformer {
    Object apply(Object value);
}
