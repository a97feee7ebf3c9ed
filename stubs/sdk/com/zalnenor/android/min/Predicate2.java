// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.Predicate2): tests one value.
package com.zalnenor.android.min;

public interface Predicate2<T> {
    boolean test(T value);
}
