/*
 * Declares the binding for the reminder settings screen. It holds the hint arrow, the empty-state
 * text and the list, plus two bound values: a hint-arrow switch and an observable reminder count.
 * Subclasses implement both setters, and the static inflate method builds the binding from the
 * layout resource.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.liveevents.R;
import de.cyreno.oss.hintarrowview.HintArrowView;

public abstract class ActivityReminderSettingsBinding extends ViewDataBinding {
  @NonNull
  public final HintArrowView arrowView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView list;

  /**
   * Read when the views are recomputed; change it through setShowHintArrow, because writing the
   * field alone marks nothing dirty and schedules no rebind.
   */
  public boolean mShowHintArrow;

  public ObservableInt mReminderCount;

  public ActivityReminderSettingsBinding(Object _bindingComponent, View _root,
      HintArrowView arrowView, TextView empty, RecyclerView list) {
    // one observed local field: the reminder count
    super(_bindingComponent, _root, 1);
    this.arrowView = arrowView;
    this.empty = empty;
    this.list = list;
  }

  public abstract void setShowHintArrow(boolean showHintArrow);

  public abstract void setReminderCount(ObservableInt reminderCount);

    /**
     * Inflates the layout without a binding component and returns the binding that the library
     * attaches to the inflated views.
     */
    @NonNull
    public static ActivityReminderSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reminder_settings, root, attachToRoot, null);
    }

    public boolean getShowHintArrow() {
        return mShowHintArrow;
    }

    public ObservableInt getReminderCount() {
        return mReminderCount;
    }
}
