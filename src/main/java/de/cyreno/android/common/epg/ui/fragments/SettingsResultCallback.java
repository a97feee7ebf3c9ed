package de.cyreno.android.common.epg.ui.fragments;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the channel settings screen; target must be an EpgPickerFragment, or the cast fails.
 */
public final class SettingsResultCallback implements ActivityResultCallback {
  public final Object target;

  public SettingsResultCallback(final Object target) {this.target = target;}

  @Override
  public final void onActivityResult(final Object arg) {
    EpgPickerFragment fragment = (EpgPickerFragment) this.target;
    ActivityResult activityResult = (ActivityResult) arg;
    // Only an OK result from the settings screen clears and reloads; a cancel keeps the current
    // data.
    if (activityResult.getResultCode() == Activity.RESULT_OK) {
      fragment.clearUi();
      fragment.dataController.loadData();
    }
  }
}
