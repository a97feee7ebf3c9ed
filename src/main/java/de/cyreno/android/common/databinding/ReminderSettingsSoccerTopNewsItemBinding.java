/*
 * Abstract holder for a top-news reminder row, exposing only its remove button and image
 * container; it has no bound variables, so it reserves no observable slots.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReminderSettingsSoccerTopNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final FrameLayout image;

  public ReminderSettingsSoccerTopNewsItemBinding(Object _bindingComponent, View _root,
      ImageButton btnRemove, FrameLayout image) {
    super(_bindingComponent, _root, 0);
    this.btnRemove = btnRemove;
    this.image = image;
  }
}
