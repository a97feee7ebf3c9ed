/*
 * Declares the bindable state of a competition filter row: a selection callback, a long-click
 * function, the competition and its selected flag. The getters return the stored fields. The
 * abstract setters belong to the subclass, which stores the value, marks it dirty and schedules a
 * rebind.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;

import java8.util.function.Consumer;
import java8.util.function.Function;

public abstract class SoccerCompetitionFilterItemBinding extends ViewDataBinding {
  public Consumer<Boolean> mOnSelectionListener;
  public Function<SoccerCompetition, Boolean> mOnLongClickListener;
  public SoccerCompetition mCompetition;
  public boolean mSelected;

  public SoccerCompetitionFilterItemBinding(View _root, Object _bindingComponent) {
    // Tracks zero observable fields, since none of these variables is an observable type.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setOnSelectionListener(Consumer<Boolean> OnSelectionListener);

  public abstract void setOnLongClickListener(Function<SoccerCompetition, Boolean> OnLongClickListener);

  public abstract void setCompetition(SoccerCompetition Competition);

  public abstract void setSelected(boolean Selected);

  public Consumer<Boolean> getOnSelectionListener() {
    return mOnSelectionListener;
  }

  public Function<SoccerCompetition, Boolean> getOnLongClickListener() {
    return mOnLongClickListener;
  }

  public SoccerCompetition getCompetition() {
    return mCompetition;
  }

  public boolean getSelected() {
    return mSelected;
  }
}
