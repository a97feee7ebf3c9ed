// Test hook and state of the Google UMP consent stand-in (not part of the real library). With no
// consent service to ask, an update succeeds and leaves the status UNKNOWN, so the app's own code
// decides what that means (UMPConsentInfo counts every status but NOT_REQUIRED as required); no
// form is available. A test may set the status an update answers with, and the choice a user makes
// in the consent form: only then is a form available, and showing it leaves that TCF string in the
// default preferences (IABTCF_TCString, as the real form does) and the status OBTAINED.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import androidx.preference.PreferenceManager;

public final class StandInConsent {
    static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // This succeeds at once without asking anything and leaves the status as the test set
            // it, whereas the real update asks the consent service and may fail.
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return formChoice != null;
        }
    };

    private static volatile int consentStatus = ConsentInformation.ConsentStatus.UNKNOWN;
    private static volatile String formChoice;
    private static volatile int formsShown;

    private StandInConsent() {
    }

    /** One of ConsentInformation.ConsentStatus. */
    public static void setConsentStatus(int status) {
        consentStatus = status;
    }

    /** The TCF v2 string the user's choice in the consent form leaves; null: no form. */
    public static void setUpForm(String tcString) {
        formChoice = tcString;
    }

    /** How many times a consent or privacy options form was shown. */
    public static int formsShown() {
        return formsShown;
    }

    public static void reset() {
        consentStatus = ConsentInformation.ConsentStatus.UNKNOWN;
        formChoice = null;
        formsShown = 0;
    }

    static ConsentForm loadForm() {
        return formChoice == null ? null : StandInConsent::showForm;
    }

    /** The user makes the choice set by the test; the form is dismissed without an error. */
    static void showForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        String choice = formChoice;
        if (choice == null) {
            listener.onConsentFormDismissed(
                    new FormError(FormError.ErrorCode.INTERNAL_ERROR, "No form is available."));
            return;
        }
        formsShown++;
        Context context = activity.getApplicationContext();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("IABTCF_TCString", choice)
                .putInt("IABTCF_gdprApplies", 1)
                .apply();
        consentStatus = ConsentInformation.ConsentStatus.OBTAINED;
        listener.onConsentFormDismissed(null);
    }
}
