// Stand-in for an internal of the FeedAd SDK (com.zalnenor.android.min.h5): the map of HTTP header names to
// their values that CaseInsensitiveHeaders keeps.
package com.zalnenor.android.min;

import java.util.HashMap;
import java.util.List;

public final class h5<K, V> extends HashMap<K, List<V>> {
}
