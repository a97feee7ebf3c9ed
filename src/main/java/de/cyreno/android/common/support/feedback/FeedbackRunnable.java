/*
 * Runs the send action of FeedbackActivity when kind is 0, reading and writing that activity's
 * fields throughout. It checks mail, name and message one by one, so every faulty field shows its
 * error at the same time, and clears the error of each valid field by setting an empty string.
 * Only when all three pass and no send is in progress does it hide the keyboard, show a blocking
 * progress dialog, gather the form values with device, system, app version and an optional debug
 * target, and post them. The completion is routed back to the UI thread, where it clears
 * sendingFeedback and calls onFeedbackResponse.
 */
package de.cyreno.android.common.support.feedback;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;

import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.helper.Optionals;
import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil;
import de.cyreno.liveevents.R;

import java.util.Locale;

import java8.util.Optional;

public final class FeedbackRunnable implements Runnable {

    // Simple synthetic class kind identifier
    public final /* synthetic */ int kind;
    // Simple synthetic class target
    public final Object target;

    public FeedbackRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void run() {
        switch (kind) {
            // Other kinds were a MediaRouter lambda merged in here (its transfer notifier is not
            // public); the app only creates kind 0.
            default:
                return;

            case 0:
                boolean mailOk, nameOk, messageOk;
                FeedbackActivity activity = (FeedbackActivity) target;
                // An empty mail gets the missing-mail message; a non-empty one is matched against
                // the platform e-mail pattern and gets the invalid-mail message when it fails.
                if (TextUtils.isEmpty(activity.inputMail.getText())) {
                    activity.errorMail.set(activity.getString(R.string.support_error_no_email));
                    mailOk = false;
                }
                else {
                    mailOk = Patterns.EMAIL_ADDRESS.matcher(activity.inputMail.getText()).matches();
                    if (mailOk) {
                        activity.errorMail.set("");
                    }
                    else {
                        activity.errorMail.set(activity.getString(R.string.support_error_invalid_email));
                    }
                }
                if (TextUtils.isEmpty(activity.inputName.getText())) {
                    activity.errorName.set(activity.getString(R.string.support_error_invalid_name));
                    nameOk = false;
                }
                else {
                    nameOk = true;
                    activity.errorName.set("");
                }
                if (TextUtils.isEmpty(activity.inputMessage.getText())) {
                    activity.errorMessage.set(activity.getString(R.string.support_error_invalid_message));
                    messageOk = false;
                }
                else {
                    messageOk = true;
                    activity.errorMessage.set("");
                }
                // All three checks have run by now, even when an earlier one failed.
                final boolean allOk = mailOk && nameOk && messageOk;
                // Proceeds only with valid input and while sendingFeedback is not set; the flag
                // is reset when the response arrives, so a failed send can be retried.
                if (allOk && !activity.sendingFeedback.get()) {
                    // Set before any further work, so a second tap while the post is pending does
                    // nothing.
                    activity.sendingFeedback.set(true);
                    // The keyboard is hidden only when both a focused view and the input method
                    // service are available.
                    Optionals.combine(
                            Optional.ofNullable(activity.getCurrentFocus()),
                            Optional.ofNullable((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        )
                        .ifPresent(pair -> pair.second.hideSoftInputFromWindow(pair.first.getWindowToken(), 0));

                    // Indeterminate and not cancelable, so the user waits for the response;
                    // onFeedbackResponse dismisses it.
                    activity.progressDialog = ProgressDialog.show(activity, null, activity.getString(R.string.generic_wait), true, false);

                    // Drops any earlier submission before the new one is stored in the same field.
                    Futures.cancel(activity.feedbackSubmitFuture);

                    final String selectedCategoryText = FeedbackCategory.name(activity.selectedCategory);
                    final String mailText = activity.inputMail.getText().toString();
                    final String nameText = activity.inputName.getText().toString();
                    final String messageText = activity.inputMessage.getText().toString();
                    final String device = Build.MODEL;
                    final String os = "Android " + Build.VERSION.RELEASE;
                    final DebugOverrideUtil debugOverrideUtil = DebugOverrideUtil.getInstance(activity);
                    String targetOverride = null;
                    // Only in debug mode can a non-empty preference value give a target override;
                    // an empty or missing value leaves it null.
                    if (debugOverrideUtil.debug) {
                        final Context context = debugOverrideUtil.context;
                        targetOverride = PreferenceManager.getDefaultSharedPreferences(context)
                                .getString(context.getString(R.string.prefSupportTargetOverride), null);
                        if (TextUtils.isEmpty(targetOverride)) {
                            targetOverride = null;
                        }
                    }
                    String appVersion = null;
                    try {
                        final PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                        // Formats versionName followed by versionCode in parentheses;
                        // Locale.ENGLISH keeps the digits of %d in Latin form.
                        appVersion = String.format(Locale.ENGLISH, "%s (%d)", packageInfo.versionName, packageInfo.versionCode);
                    }
                    catch (final PackageManager.NameNotFoundException ignored) {
                    }

                    // runOnUiThread serves as the executor, so the completion runs on the UI
                    // thread, where dialogs and finish can be used.
                    activity.feedbackSubmitFuture = activity.api.api.service
                            .postFeedback(selectedCategoryText, mailText, nameText, messageText, device, os, targetOverride, appVersion)
                            .whenCompleteAsync((result, error) -> {
                                // Cleared before the activity handles the result, so a dialog
                                // shown for an error never blocks the next attempt.
                                activity.sendingFeedback.set(false);
                                activity.onFeedbackResponse(result, error);
                            }, activity::runOnUiThread);
                }
                return;
        }
    }
}
