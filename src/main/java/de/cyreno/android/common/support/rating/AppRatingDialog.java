/*
 * Shows a dialog asking the user to rate the app and records the user's choice in the "RatingPref"
 * shared preferences. Each of the three outcomes (rate, dismiss, postpone) writes all three
 * boolean flags, so exactly one of them is true afterwards. Postponing, whether through the
 * neutral button or by cancelling the dialog, also stores the current usage-day count from
 * AppStatistics. Rating opens this package's Play Store page through the navigation helper.
 */
package de.cyreno.android.common.support.rating;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import de.cyreno.android.common.app.AppStatistics;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.liveevents.R;

public class AppRatingDialog extends DialogFragment {

	@Override
	public void onCancel(DialogInterface dialog) {
		// Cancelling by back press or by touching outside the dialog counts as a postpone. False
		// is passed because the dialog is already closing, so no dismiss call is needed.
		onPostPoneClick(false);
	}

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		final FragmentActivity context = getActivity();

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(R.string.rating_dialog_content);
		// The title gets the app name, with " App" appended unless the name already contains
		// "App". For example, "Foo" becomes "Foo App", while "FooApp" stays unchanged.
		builder.setTitle(String.format(getResources().getString(R.string.rating_dialog_title), context.getString(R.string.app_name).contains("App") ? context.getString(R.string.app_name) : context.getString(R.string.app_name) + " App"));

		// The button label uses the same app-name rule as the title.
		builder.setPositiveButton(getResources().getString(R.string.rating_dialog_ok, context.getString(R.string.app_name).contains("App") ? context.getString(R.string.app_name) : context.getString(R.string.app_name) + " App"), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SharedPreferences prefs = context.getSharedPreferences("RatingPref", Context.MODE_PRIVATE);
				// All three flags are written together, so any earlier dismiss or postpone flag is
				// cleared and only the rating flag is true.
				prefs.edit()
						.putBoolean("dismissActionPerformed", false)
						.putBoolean("ratingActionPerformed", true)
						.putBoolean("postPonedActionPerformed", false)
						.apply();

				// The URL is built from this app's own package name and opened as a VIEW intent,
				// so whichever app handles the link (store or browser) can take it.
				String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				NavigationKt.navigate(context, new IntentNavigationTarget(i));

				// dismissAllowingStateLoss still works after the activity's state has been saved,
				// where a plain dismiss would throw.
				dismissAllowingStateLoss();
			}
		});

		builder.setNeutralButton(R.string.rating_dialog_remind, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				onPostPoneClick(true);
				dismissAllowingStateLoss();
			}
		});

		builder.setNegativeButton(R.string.rating_dialog_dismiss, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				SharedPreferences prefs = requireContext().getSharedPreferences("RatingPref", Context.MODE_PRIVATE);
				prefs.edit()
						.putBoolean("dismissActionPerformed", true)
						.putBoolean("ratingActionPerformed", false)
						.putBoolean("postPonedActionPerformed", false)
						.apply();
				dismissAllowingStateLoss();
			}
		});
		return builder.create();
	}

	/**
	 * Marks the postponed outcome and stores the current usage-day count. If showFeedback is
	 * false, the dialog is left open and closing it is up to the caller, as when called from
	 * onCancel.
	 */
	public void onPostPoneClick(boolean showFeedback) {
		SharedPreferences prefs = requireContext().getSharedPreferences("RatingPref", Context.MODE_PRIVATE);
		prefs.edit()
				.putBoolean("dismissActionPerformed", false)
				.putBoolean("ratingActionPerformed", false)
				.putBoolean("postPonedActionPerformed", true)
				.putInt("usageDay", AppStatistics.singleton.getInstance(requireActivity()).getCurrentUsageDays())
				.apply();
		if (showFeedback) {
			dismissAllowingStateLoss();
		}
	}
}
