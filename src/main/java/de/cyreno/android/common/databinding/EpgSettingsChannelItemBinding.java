/*
 * Abstract binding for a channel row in the settings list. It exposes the row's views and holds
 * the values that subclasses bind, with the setters left abstract and the getters reading the
 * stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;

public abstract class EpgSettingsChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final CheckBox btnSelected;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final ViewAnimator flipper;

  public boolean mChecked;

  public ObservableInt mDragHandleVisibility;

  public ObservableInt mFlipperChild;

  /**
   * mChannel has no setter or getter in this class.
   */
  public Channel mChannel;

  public EpgSettingsChannelItemBinding(Object _bindingComponent, View _root, ImageView btnRemove,
      CheckBox btnSelected, ImageView dragHandle, ViewAnimator flipper) {
    // Two observable registration slots are reserved for subclasses.
    super(_bindingComponent, _root, 2);
    this.btnRemove = btnRemove;
    this.btnSelected = btnSelected;
    this.dragHandle = dragHandle;
    this.flipper = flipper;
  }

  public abstract void setChecked(boolean checked);

  public abstract void setDragHandleVisibility(ObservableInt dragHandleVisibility);

  public abstract void setFlipperChild(ObservableInt flipperChild);

  public boolean getChecked() {
    return mChecked;
  }

  public ObservableInt getDragHandleVisibility() {
    return mDragHandleVisibility;
  }

  public ObservableInt getFlipperChild() {
    return mFlipperChild;
  }
}
