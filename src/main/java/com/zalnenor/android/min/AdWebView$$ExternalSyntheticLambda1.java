/*
 * Holds three predicates chosen by a numeric id fixed at construction: id 0 matches an origin
 * header entry in any letter case, and id 1 accepts Integers above zero.
 */
package com.zalnenor.android.min;

import de.cyreno.android.api.models.NewsItem;

import java.util.Map;

import java8.util.function.Predicate;

@SuppressWarnings({"unused", "UnusedAssignment"})
public final /* synthetic */ class AdWebView$$ExternalSyntheticLambda1 implements Predicate , Predicate2{
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ AdWebView$$ExternalSyntheticLambda1(int i) {
        this.$r8$classId = i;
    }

    @Override // java8.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return ((String) ((Map.Entry) obj).getKey()).equalsIgnoreCase("origin");
            case 1:
                return ((Integer) obj).intValue() > 0;
            default:
                NewsItem.VideoSource videoSource = (NewsItem.VideoSource) obj;
                // Any other id keeps video sources no larger than 1280x720 in both dimensions:
                // 1280x720 itself passes, and 1920x1080 fails.
                return videoSource.getResolutionWidth() <= 1280 && videoSource.getResolutionHeight() <= 720;
        }
    }

}
