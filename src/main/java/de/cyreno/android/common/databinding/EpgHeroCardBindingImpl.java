/*
 * Fills the hero card's views with fixed defaults and attaches a click listener to the card. The
 * constructor maps eleven view slots, keeps the ones it binds, clears their tags and calls
 * invalidateAll. executeBindings then takes the dirty bits under the lock and runs each block
 * whose mask matches. No variable setter exists here, so setVariable and onFieldChange accept
 * nothing, and every bound value is a null or a constant.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.livetv.ui.views.LiveStreamFeatureFrameLayout;
import de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class EpgHeroCardBindingImpl extends EpgHeroCardBinding implements OnClickListener.Listener {

  /**
   * Views without bound expressions still need slots so mapBindings can find them. The header
   * frame goes to slot 9 and the description container to slot 10, which is never kept in a field.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerImage, 9);
    sViewsWithIds.put(R.id.descriptionContainer, 10);
  }
  // views
  @NonNull
  public final LiveStreamPlayIcon mboundView2;
  @NonNull
  public final LiveStreamFeatureFrameLayout mboundView4;
  @NonNull
  public final TextView mboundView5;

  public long mDirtyFlags = -1L;

  // callbacks
  public final OnClickListener mCallback37;

  public EpgHeroCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // Eleven slots are mapped: 0 to 8 for bound views, plus 9 and 10 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private EpgHeroCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (CardView) bindings[0]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[9]
        , (LiveStreamBadge) bindings[8]
        );
    this.broadcastImage.setTag(null);
    this.broadcastTitle.setTag(null);
    this.card.setTag(null);
    this.channelImage.setTag(null);
    this.channelName.setTag(null);
    this.liveStreamBadge.setTag(null);
    this.mboundView2 = (LiveStreamPlayIcon) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (LiveStreamFeatureFrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback37 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x20 is set. It matches the 0x22, 0x20, 0x30 and 0x2b masks in executeBindings
        // (0x2b & 0x20 = 0x20), so a full invalidation runs every block.
        mDirtyFlags = 0x20L;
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
      if ((dirtyFlags & 0x22L) != 0) {
        CustomBindingAdapter.loadImage((java.lang.String) null, this.broadcastImage);
        CustomBindingAdapter.setText(this.broadcastTitle, null);
        this.mboundView2.setBroadcast(null);
        CustomBindingAdapter.setTimeFormat(this.mboundView5, null, "HH:mm");
      }
      if ((dirtyFlags & 0x20L) != 0) {
        // The OnClickListener was created with source id 1 and forwards card clicks to
        // _internalCallbackOnClick.
        this.card.setOnClickListener(mCallback37);
        this.mboundView4.setNegate(true);
        // The shadow colour is resolved from the textColorPrimary resource against the view at
        // bind time.
        CustomBindingAdapter.setShadow(this.mboundView5, ViewDataBinding.getColorFromResource(this.mboundView5, R.color.textColorPrimary), 3, 0);
      }
      if ((dirtyFlags & 0x30L) != 0) {
        CustomBindingAdapter.loadImage(this.channelImage, null, null, ViewDataBinding.getColorFromResource(this.channelImage, R.color.colorPrimaryDark));
        CustomBindingAdapter.setText(this.channelName, null);
        this.liveStreamBadge.setChannel(null);
        this.mboundView2.setChannel(null);
      }
      if ((dirtyFlags & 0x2bL) != 0) {
        // 0x2b covers bits 0x1, 0x2, 0x8 and 0x20. After invalidateAll only 0x20 is present, which
        // is enough to hide the time view.
        CustomBindingAdapter.setVisibility(this.mboundView5, false);
      }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
  }
}
