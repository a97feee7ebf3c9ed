// Test hook and state of the Google UMP consent stand-in (not part of the real library). With no
// consent service to ask, an update succeeds and leaves the status UNKNOWN, so the app's own code
// decides what that means (UMPConsentInfo counts every status but NOT_REQUIRED as required); no
// form is available. A test may set the status an update answers with.
package com.google.android.ump;

import android.app.Activity;

public final class StandInConsent {
    static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }
    };

    private static volatile int consentStatus = ConsentInformation.ConsentStatus.UNKNOWN;

    private StandInConsent() {
    }

    /** One of ConsentInformation.ConsentStatus. */
    public static void setConsentStatus(int status) {
        consentStatus = status;
    }

    public static void reset() {
        consentStatus = ConsentInformation.ConsentStatus.UNKNOWN;
    }
}
