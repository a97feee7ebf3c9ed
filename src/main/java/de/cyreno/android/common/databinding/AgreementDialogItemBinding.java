/*
 * Declares the binding for one agreement row: a CheckBox whose text is bound to a CharSequence
 * and, with zero observed fields, changes only through setText.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AgreementDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  public CharSequence mText;

  public AgreementDialogItemBinding(Object _bindingComponent, View _root, CheckBox checkbox) {
    super(_bindingComponent, _root, 0);
    this.checkbox = checkbox;
  }

  public abstract void setText(CharSequence text);

  public CharSequence getText() {
    return mText;
  }
}
