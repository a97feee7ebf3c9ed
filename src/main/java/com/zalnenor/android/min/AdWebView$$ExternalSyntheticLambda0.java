/*
 * Predicates over map entries, chosen by a numeric id fixed at construction; test switches on that
 * id on every call.
 */
package com.zalnenor.android.min;

import java.util.Map;

import java8.util.function.Predicate;

@SuppressWarnings({"unused", "UnusedAssignment"})
public final /* synthetic */ class AdWebView$$ExternalSyntheticLambda0 implements Predicate,Predicate2 {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ AdWebView$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    @Override // java8.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Id 0 matches a header named user-agent in any letter case, e.g. User-Agent; a
                // key that is not a String throws ClassCastException.
                return ((String) ((Map.Entry) obj).getKey()).equalsIgnoreCase("user-agent");
            default:
                return ((Map.Entry) obj).getValue() instanceof String;
        }
    }

}
