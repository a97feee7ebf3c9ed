/*
 * Holds the audio state as an observable value that starts UNINITIALIZED and applies the audio
 * mode from a tag's config. Audible and muted modes always set the state, while the retain
 * variants set it only while no state has been set yet.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$Tag;

public class AudioController extends ObservableState<AudioController.AudioState> {

  public enum AudioState {
    UNINITIALIZED,
    AUDIBLE,
    MUTED;

    public final boolean isAudible() {
      return this == AUDIBLE;
    }
  }

  public AudioController() {
    super(AudioState.UNINITIALIZED);
  }

  public final synchronized void applyAudioMode(AdContext adContext) {
    final Models$Tag tag = adContext.getNativeTag().getTag();
    final AudioMode audioMode = tag.getConfig().getAudioMode();

    // Example: with AudioModeRetainMuted, a first call moves UNINITIALIZED to MUTED; once AUDIBLE
    // is set, later retain calls leave it unchanged.
    final boolean isFirstStateSet = value.get() == AudioState.UNINITIALIZED;

    if (audioMode == AudioMode.AudioModeAudible || (audioMode == AudioMode.AudioModeRetainAudible && isFirstStateSet)) {
      setAudioState(AudioState.AUDIBLE);
    } else if (audioMode == AudioMode.AudioModeMuted || (audioMode == AudioMode.AudioModeRetainMuted && isFirstStateSet)) {
      setAudioState(AudioState.MUTED);
    }
  }

  @Override
  public final void setValue(AudioState state) {
    super.setValue(state);
  }

  public final void setAudioState(AudioController.AudioState state) {
    super.setValue(state);
  }
}
