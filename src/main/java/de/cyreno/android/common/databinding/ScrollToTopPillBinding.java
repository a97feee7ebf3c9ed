/*
 * Abstract binding for a scroll-to-top pill. It holds the button and a nullable Boolean visibility
 * that the subclass's setVisible stores and applies; getVisible returns the stored value.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollToTopPillBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTop;

  public Boolean mVisible;

  public ScrollToTopPillBinding(Object _bindingComponent, View _root,
      Button btnTop) {
    super(_bindingComponent, _root, 0);
    this.btnTop = btnTop;
  }

  public abstract void setVisible(Boolean visible);

  public Boolean getVisible() {
    return mVisible;
  }
}
