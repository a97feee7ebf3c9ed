/*
 * Declares the binding for a channel-selection layout with a ViewPager and a previous-channel
 * indicator, plus three LiveData inputs: the previous channel, the next channel and UI visibility.
 * A subclass implements the setters, which register each LiveData for observation. Each getter
 * returns whatever was last set, or null before any setter call.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import de.cyreno.android.api.models.Channel;

public abstract class FragmentLiveTvChannelSelectionBinding extends ViewDataBinding {
  /**
   * Assigned only by the subclass setter, which also registers the LiveData; writing the field
   * directly would skip that registration and the dirty bit.
   */
  public LiveData<Channel> mNextChannel;

  public LiveData<Channel> mPrevChannel;

  public LiveData<Boolean> mUiVisible;

  @NonNull
  public final ViewPager channelPager;

  @NonNull
  public final LinearLayout prevIndicator;

  public FragmentLiveTvChannelSelectionBinding(Object _bindingComponent, View _root,
      ViewPager channelPager, LinearLayout prevIndicator) {
    // three observed LiveData fields: prevChannel, nextChannel, uiVisible
    super(_bindingComponent, _root, 3);
    this.channelPager = channelPager;
    this.prevIndicator = prevIndicator;
  }

  public abstract void setPrevChannel(LiveData<Channel> prevChannel);

  public abstract void setNextChannel(LiveData<Channel> nextChannel);

  public abstract void setUiVisible(LiveData<Boolean> uiVisible);

  public LiveData<Channel> getNextChannel() {
    return mNextChannel;
  }

  public LiveData<Channel> getPrevChannel() {
    return mPrevChannel;
  }

  public LiveData<Boolean> getUiVisible() {
    return mUiVisible;
  }
}
