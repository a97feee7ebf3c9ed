/*
 * Mapping function whose selector, fixed at construction, picks the job. Selector 0 turns a
 * collection of TrackingUrl into a new list of their URL strings, 1 returns a WifiInfo's SSID, and
 * any other value returns one TrackingUrl's URL. applyWrapper uses selector 0 for error tracking
 * URLs.
 */
package com.zalnenor.android.min;

import android.net.wifi.WifiInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final /* synthetic */ class WrapperVastParser$$ExternalSyntheticLambda0 implements ValueMapper {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ WrapperVastParser$$ExternalSyntheticLambda0(int i) {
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
            case 1:
                return ((WifiInfo) obj).getSSID();
            default:
                return ((TrackingUrl) obj).getUrl();
        }
    }
}
