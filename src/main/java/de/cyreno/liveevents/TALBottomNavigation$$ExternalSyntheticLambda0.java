/*
 * Implements a Predicate chosen by the selector: 2 tests a Broadcast for non-null, and 0 or any
 * other value tests that a String is not empty.
 */
package de.cyreno.liveevents;

import android.text.TextUtils;

import de.cyreno.android.api.models.Broadcast;

import java8.util.Objects;
import java8.util.function.Predicate;

public final /* synthetic */ class TALBottomNavigation$$ExternalSyntheticLambda0 implements Predicate {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ TALBottomNavigation$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    public final boolean test(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return !TextUtils.isEmpty((String) obj);
            case 2:
                return Objects.nonNull((Broadcast) obj);
            // Covers selector 1 and every other value not handled above.
            default:
                return !TextUtils.isEmpty((String) obj);
        }
    }
}
