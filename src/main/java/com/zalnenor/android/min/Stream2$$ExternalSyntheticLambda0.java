/*
 * Chains several comparators: a pair is ordered by the first comparator that reports a difference.
 * The result is 0 when every comparator ties or the array is empty.
 */
package com.zalnenor.android.min;

import java.util.Comparator;

public final /* synthetic */ class Stream2$$ExternalSyntheticLambda0 implements Comparator {
    public final /* synthetic */ Comparator[] f$0;

    public /* synthetic */ Stream2$$ExternalSyntheticLambda0(Comparator[] comparators) {
        this.f$0 = comparators;
    }

    public final int compare(Object first, Object second) {
        Comparator[] comparators = this.f$0;
        int i = 0;
        for (Comparator comparator : comparators) {
            int result = comparator.compare(first, second);
            if (result != 0) {
                return result;
            }
            i = 0;
        }
        return i;
    }
}
