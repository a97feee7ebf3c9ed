/*
 * Value mappers chosen by an id set in the constructor: id 0 returns a map entry's value cast to
 * String, and any other id returns a tracking URL's url.
 */
package com.zalnenor.android.min;

import java.util.Map;

@SuppressWarnings({"unused", "UnusedAssignment"})
public final /* synthetic */ class AdWebView$$ExternalSyntheticLambda2 implements ValueMapper {
    public final /* synthetic */ int $r8$classId;

    @Override
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return (String) ((Map.Entry) obj).getValue();
            default:
                return ((TrackingUrl) obj).getUrl();
        }
    }

    public /* synthetic */ AdWebView$$ExternalSyntheticLambda2(int i) {
        this.$r8$classId = i;
    }

}
