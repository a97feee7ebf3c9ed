/*
 * Declares a section headline binding with a headline string and an icon source, bound to an icon
 * image and a title text; the subclass stores each value and schedules a rebind.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.io.Serializable;

public abstract class IapSectionHeadlineBinding extends ViewDataBinding {
  public String mHeadline;

  /**
   * Stored as Object although the setter takes a Serializable, and passed on as it is to the image
   * loader.
   */
  public Object mIconSrc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public IapSectionHeadlineBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView title) {
    // Zero observable slots: neither variable is watched for inner changes, only replaced through
    // its setter.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setHeadline(String headline);

  public abstract void setIconSrc(Serializable iconSrc);

  public String getHeadline() {
    return mHeadline;
  }

  public Object getIconSrc() {
    return mIconSrc;
  }
}
