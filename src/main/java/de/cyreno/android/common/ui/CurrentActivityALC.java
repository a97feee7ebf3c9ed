/*
 * Lifecycle callback, reached through a singleton, that records whether an activity is in the
 * foreground. It sends a "reopened" tracking event after a pause of more than two minutes and
 * shows queued dialogs on resume. Each pause stores a timestamp, and the next resume measures the
 * gap from it. Queued dialogs are shown one at a time: each dialog's close callback shows the next
 * one.
 */
package de.cyreno.android.common.ui;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import de.cyreno.android.common.app.SimpleALC;
import de.cyreno.android.common.tracking.LegacyKt;
import de.cyreno.android.common.tracking.events.ActionEvent;
import de.cyreno.android.common.ui.activities.AppStartActivity;
import de.cyreno.android.common.ui.dialogs.PendingDialog;
import de.cyreno.liveevents.R;
import de.tv.android.util.Singleton;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class CurrentActivityALC extends SimpleALC {
	public static final Singleton<CurrentActivityALC, Void> singleton = new Singleton<>((final Void x) -> new CurrentActivityALC());

	public final ConcurrentLinkedQueue<PendingDialog> pendingDialogs = new ConcurrentLinkedQueue<>();

	/**
	 * The value -1 means no pause has happened yet, so the first resume counts as zero inactive
	 * time and is never reported as a reopen.
	 */
	public long lastPauseTime = -1;

	public boolean activityRunning = false;

	@Override
	public void onActivityResumed(final Activity activity) {
		final long inactiveTime = this.lastPauseTime > -1 ? System.currentTimeMillis() - this.lastPauseTime : 0;

		this.activityRunning = true;

		// track a reopen only after a pause longer than two minutes
		if (inactiveTime > 120000L) {
			LegacyKt.sendEvent(activity, new ActionEvent(R.array.tracking_app_reopened));
		}

		// Queued dialogs only appear on AppCompat activities other than the start screen whose
		// class name contains "cyreno".
		if (!(activity instanceof AppStartActivity) && activity instanceof AppCompatActivity) {
			if (activity.getClass().getName().contains("cyreno")) {
				showPendingDialog(activity);
			}
		}
	}

	@Override
	public void onActivityPaused(final Activity activity) {
		this.activityRunning = false;
		this.lastPauseTime = System.currentTimeMillis();
	}

	public void showPendingDialog(Activity activity) {
		if (!pendingDialogs.isEmpty()) {
			// poll removes the head of the queue. If createDialog returns null, the chain stops
			// and the remaining dialogs wait for the next qualifying resume.
			Dialog d = pendingDialogs.poll().createDialog(activity, (dialog) -> {
				// after first dialog is closed, show next
				showPendingDialog(activity);
			});
			if (d != null) {
				d.show();
			}
		}
	}
}
