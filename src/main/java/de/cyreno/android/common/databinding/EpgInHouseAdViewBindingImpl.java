/*
 * Makes the in-house ad container clickable and forwards clicks to the current ad. The constructor
 * maps a single slot as the container, stores itself on the root and invalidates. executeBindings
 * sets the listener, and each click reaches _internalCallbackOnClick, which reads mInHouseAd at
 * that moment.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.in_house_ads.InHouseAd;
import de.cyreno.liveevents.R;

public final class EpgInHouseAdViewBindingImpl extends EpgInHouseAdViewBinding implements OnClickListener.Listener {

  public long mDirtyFlags = -1L;

  // callbacks
  public final OnClickListener mCallback38;

  public EpgInHouseAdViewBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    super(bindingComponent, root,
        (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback38 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit. setInHouseAd sets 0x1, which executeBindings never
        // tests, so a new ad takes effect on the next click without rebinding any view.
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
  public void setInHouseAd(InHouseAd InHouseAd) {
      this.mInHouseAd = InHouseAd;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(69);
      super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(mCallback38);
        }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
      // Copying the field into a local means the null check and the call use the same value, even
      // if setInHouseAd runs in between.
      InHouseAd inHouseAd = mInHouseAd;

      boolean inHouseAdJavaLangObjectNull = (inHouseAd) != (null);
      boolean viewJavaLangObjectNull = (callbackArg_0) != (null);
      // For example, with no ad set or with a null view the click is ignored. Otherwise the ad
      // receives the view's context to act on.
      if (inHouseAdJavaLangObjectNull && viewJavaLangObjectNull) {
          inHouseAd.onClick(callbackArg_0.getContext());
      }
  }
}
