// Stand-in for Google UMP consent (com.google.android.ump:user-messaging-platform): no consent service here;
// the consent information and the form (only when a test sets one up) come from StandInConsent.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return StandInConsent.INFORMATION;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
                                       OnConsentFormLoadFailureListener failureListener) {
        // Only a form set up by a test loads, whereas the real call fetches one from the consent
        // service.
        ConsentForm form = StandInConsent.loadForm();
        if (form == null) {
            failureListener.onConsentFormLoadFailure(
                    new FormError(FormError.ErrorCode.INTERNAL_ERROR, "No available form can be built."));
        } else {
            successListener.onConsentFormLoadSuccess(form);
        }
    }

    public static void showPrivacyOptionsForm(Activity activity,
                                              ConsentForm.OnConsentFormDismissedListener listener) {
        StandInConsent.showForm(activity, listener);
    }
}
