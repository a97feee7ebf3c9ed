/*
 * Tests an object against one of three checks chosen by classId. The argument is cast to the type
 * that check expects, so passing any other type throws ClassCastException.
 */
package com.zalnenor.android.min;

import android.text.TextUtils;

import de.cyreno.android.api.models.NewsEntry;
import de.tv.android.cast.CastTrack;

import java8.util.function.Predicate;

public final class ConfigPredicate implements Predicate2, Predicate {

    /**
     * 0 checks a verification's type, 1 checks a cast track's language, and any other value checks
     * a news entry's type.
     */
    public final int classId;

    public ConfigPredicate(int classId) {
        this.classId = classId;
    }

    @Override
    public final boolean test(Object o) {
        switch (classId) {
            case 0:
                // only Open Measurement verifications are supported
                return ("omid".equals(((AdVerifications.Verification) o).type) ? VerificationService.VerificationServiceOpenMeasurement : null) != null;
            case 1:
                return !TextUtils.isEmpty(((CastTrack) o).getLanguage());
            default:
                return ((NewsEntry) o).getNewsType().equals("cf_news");
        }
    }
}
