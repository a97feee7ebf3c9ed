/*
 * Declares the section-header binding that holds one group name; the subclass implements the
 * setter and the getter returns the stored field.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SoccerCompetitionGroupHeaderBinding extends ViewDataBinding {
  public String mGroup;

  public SoccerCompetitionGroupHeaderBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setGroup(String Group);

  public String getGroup() {
    return mGroup;
  }
}
