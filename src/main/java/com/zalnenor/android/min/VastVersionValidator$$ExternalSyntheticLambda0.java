/*
 * Maps tracking URLs to their string form, with the selector set at construction choosing the
 * input shape. Selector 0 turns a collection of TrackingUrl into a new list of URL strings in
 * iteration order. Any other selector turns one TrackingUrl into its URL.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final /* synthetic */ class VastVersionValidator$$ExternalSyntheticLambda0 implements ValueMapper {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ VastVersionValidator$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                List items = Stream2.of((Collection) obj).items;
                ArrayList<String> urls = new ArrayList<>(items.size());
                for (TrackingUrl trackingUrl : (List<TrackingUrl>) items) {
                    urls.add(trackingUrl.getUrl());
                }
                return urls;
            default:
                return ((TrackingUrl) obj).getUrl();
        }
    }
}
