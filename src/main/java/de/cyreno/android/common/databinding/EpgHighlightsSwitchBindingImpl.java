/*
 * Keeps two radio buttons in step with an observable choice of highlights list. setContentView
 * registers the ObservableField and marks it dirty, and a later set() on that field comes back
 * through onFieldChange, which marks the same bit. executeBindings reads the current value, checks
 * the button that matches TIPS or TOP10 and unchecks the other.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

import de.cyreno.android.common.epg.ui.highlights.HighlightsContentView;

public final class EpgHighlightsSwitchBindingImpl extends EpgHighlightsSwitchBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The radio group has no expressions but still needs slot 3 so mapBindings finds it; four
    // slots are mapped in all.
    sViewsWithIds.put(R.id.radio, 3);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public EpgHighlightsSwitchBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private EpgHighlightsSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (RadioButton) bindings[1]
        , (RadioButton) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.radioTips.setTag(null);
    this.radioTop10.setTag(null);
    root.setTag(de.cyreno.liveevents.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means full invalidation and bit 0x1 a changed content view. executeBindings
        // tests both with mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the registration made by setContentView; no other local ids are observed.
    switch (localFieldId) {
        case 0 :
            return onChangeContentView((ObservableField<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentView(ObservableField<java.lang.Object> contentView, int fieldId) {
    // ObservableField reports fieldId 0 when its value is set. Returning true tells the base class
    // to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setContentView(@Nullable ObservableField<HighlightsContentView> contentView) {
    // observed, so a change of the shown list rechecks the buttons
    updateRegistration(0, contentView);
    this.mContentView = contentView;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        boolean radioTipsChecked = false;
        boolean radioTop10Checked = false;
        HighlightsContentView contentView = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null field or a null value leaves contentView null, so both buttons end up
            // unchecked.
            if (mContentView != null) {
                contentView = mContentView.get();
            }
            // For example, a value of TOP10 gives radioTop10Checked true and radioTipsChecked
            // false. Any value other than TOP10 or TIPS leaves both false.
            radioTop10Checked = HighlightsContentView.TOP10 == contentView;
            radioTipsChecked = HighlightsContentView.TIPS == contentView;

            // only touch the buttons when their state actually changes
            if (this.radioTips.isChecked() != radioTipsChecked) {
                this.radioTips.setChecked(radioTipsChecked);
            }
            if (this.radioTop10.isChecked() != radioTop10Checked) {
                this.radioTop10.setChecked(radioTop10Checked);
            }
        }
  }
}
