/*
 * Declares the binding for a player layout: one FrameLayout container and one LiveData<Integer>
 * that the subclass applies as the container's horizontal translation. The getter returns the last
 * value set, or null.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class FragmentLiveTvPlayerBinding extends ViewDataBinding {
  public LiveData<Integer> mPlayerTranslation;

  @NonNull
  public final FrameLayout playerContainer;

  public FragmentLiveTvPlayerBinding(Object _bindingComponent, View _root,
      FrameLayout playerContainer) {
    // one observed LiveData field: playerTranslation
    super(_bindingComponent, _root, 1);
    this.playerContainer = playerContainer;
  }

  public abstract void setPlayerTranslation(LiveData<Integer> playerTranslation);

  public LiveData<Integer> getPlayerTranslation() {
    return mPlayerTranslation;
  }
}
