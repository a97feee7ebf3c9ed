/*
 * Declares the in-house ad binding: one ad variable plus the title, channel list and choose button
 * views, and a static inflate that builds the binding from its layout. The subclass implements
 * setAd to store the ad and schedule a rebind.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.epg.ui.views.ChannelIconList;
import de.cyreno.android.common.iap.ui.ads.IapInHouseAd;
import de.cyreno.liveevents.R;

public abstract class IapPlanInHouseAdBinding extends ViewDataBinding {
  public IapInHouseAd mAd;

  @NonNull
  public final TextView btnChoose;

  @NonNull
  public final ChannelIconList channelsView;

  @NonNull
  public final TextView title;

  public IapPlanInHouseAdBinding(Object _bindingComponent, View _root,
      TextView btnChoose, ChannelIconList channelsView, TextView title) {
    // One observable slot is reserved, and the subclass uses it for the ad's channel LiveData.
    super(_bindingComponent, _root, 1);
    this.btnChoose = btnChoose;
    this.channelsView = channelsView;
    this.title = title;
  }

  public abstract void setAd(IapInHouseAd ad);

    @NonNull
    public static IapPlanInHouseAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view takes its layout params from root but is not added to
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.iap_plan_in_house_ad, root, attachToRoot, null);
    }

    public IapInHouseAd getAd() {
        return mAd;
    }
}
