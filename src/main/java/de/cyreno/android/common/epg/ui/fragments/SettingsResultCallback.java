package de.cyreno.android.common.epg.ui.fragments;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * One callback type serves both interfaces; target must be an Uploader for execute() and an
 * EpgPickerFragment for onActivityResult, or the cast fails.
 */
public final class SettingsResultCallback implements SynchronizationGuard.CriticalSection, ActivityResultCallback {
  public final Object target;

  public SettingsResultCallback(final Object target) {this.target = target;}

  @Override
  public final Object execute() {
    ((Uploader) target).clientHealthMetricsStore.resetClientMetrics();
    return null;
  }

  @Override
  public final void onActivityResult(final Object arg) {
    EpgPickerFragment fragment = (EpgPickerFragment) this.target;
    ActivityResult activityResult = (ActivityResult) arg;
    // Only an OK result from the settings screen clears and reloads; a cancel keeps the current
    // data.
    if (activityResult.mResultCode == Activity.RESULT_OK) {
      fragment.clearUi();
      fragment.dataController.loadData();
    }
  }
}
