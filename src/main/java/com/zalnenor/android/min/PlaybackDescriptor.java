/*
 * Immutable AdState holding a media descriptor and an enabled flag, both set once in the
 * constructor and returned unchanged by the two getters.
 */
package com.zalnenor.android.min;

public final class PlaybackDescriptor implements AdState {

  public final MediaDescriptor descriptor;
  public final boolean enabled;

  public PlaybackDescriptor(MediaDescriptor descriptor, boolean enabled) {
    this.descriptor = descriptor;
    this.enabled = enabled;
  }

  @Override
  public MediaDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

}
