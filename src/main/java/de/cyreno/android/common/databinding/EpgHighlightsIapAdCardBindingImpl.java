/*
 * Attaches a click listener to the ad card on a full bind and binds nothing else. The constructor
 * maps three slots, passes the card and spacer to the base class, stores itself on the root and
 * calls invalidateAll. Its bit 0x2 then makes executeBindings set the listener.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.liveevents.R;

public final class EpgHighlightsIapAdCardBindingImpl extends EpgHighlightsIapAdCardBinding implements OnClickListener.Listener {

  /**
   * The container and spacer carry no expressions, so their IDs are mapped to slots 1 and 2 for
   * mapBindings. The container is found but not kept.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.space, 2);
  }

  public long mDirtyFlags = -1L;

  // callbacks
  public final OnClickListener mCallback27;

  public EpgHighlightsIapAdCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private EpgHighlightsIapAdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (CardView) bindings[0]
        , (View) bindings[2]
        );
    this.card.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback27 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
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
    // This runs only when bit 0x2 is set, so rebinds without a full invalidation leave the
    // listener as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      // Clicks go through mCallback27, created with source id 1, to _internalCallbackOnClick.
      this.card.setOnClickListener(mCallback27);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
  }
}
