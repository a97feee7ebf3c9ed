/*
 * Binds a channel row by loading the channel's large image into the ImageView in slot 1. The pager
 * and icon card are only exposed to callers, and nothing is bound to them. setChannel and
 * setVariable mark bit 0x1 and request a rebind, invalidateAll marks 0x2, and executeBindings
 * loads the image when either bit is set.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.ui.views.EpgBroadcastsPager;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class EpgChannelListItemBindingImpl extends EpgChannelListItemBinding {

  /**
   * Maps view ids to binding slots so mapBindings can find the pager and the card by id rather
   * than by binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final ImageView mboundView1;
  static {
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.channelIcon, 3);
  }

  public EpgChannelListItemBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // Four slots: the root frame 0, the image 1, the pager 2 and the card 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private EpgChannelListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[3]
        , (EpgBroadcastsPager) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Id 15 is the same id setChannel reports through notifyPropertyChanged. Any other id is
    // refused with false.
    if (variableId == 15) {
      setChannel((Channel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setChannel(Channel Channel) {
    this.mChannel = Channel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change is ever handled.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Channel channel = mChannel;
    long channelDirty = dirtyFlags & 0x3L;
    // A null channel gives a null URL, which is still passed on below.
    String channelImageLarge = channelDirty != 0L && channel != null ? channel.getImageLarge() : null;

    if (channelDirty != 0L) {
      // Runs on a channel change or a full invalidation (mask 0x3, from 0x1 and 0x2).
      CustomBindingAdapter.loadImageInternal(this.mboundView1, channelImageLarge, 4, null);
    }
  }
}
