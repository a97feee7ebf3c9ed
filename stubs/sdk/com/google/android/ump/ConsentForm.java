// Stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform): no consent service here;
// a form exists only when a test sets one up (StandInConsent).
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.Nullable;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);
}
