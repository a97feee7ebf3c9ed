// Stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform): no consent service here;
// no form is ever loaded, so no instance exists.
package com.google.android.ump;

import android.app.Activity;

import androidx.annotation.Nullable;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }

    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);
}
