/*
 * Binds an in-house ad to a title, a choose button and a channel icon list. setAd stores the ad
 * and sets bit 0x4; executeBindings then reads the text and call-to-action from the ad's IapAd and
 * registers slot 0 on the ad's channel LiveData, so later channel updates set bit 0x1 through
 * onFieldChange. On such an update only the channel branch runs, because the text branch needs 0x4
 * or the full-rebind bit 0x8.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.IapAd;
import de.cyreno.android.common.epg.ui.views.ChannelIconList;
import de.cyreno.android.common.iap.ui.ads.IapInHouseAd;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java.util.List;

@SuppressWarnings("unchecked")
public final class IapPlanInHouseAdBindingImpl extends IapPlanInHouseAdBinding  {

    public IapPlanInHouseAdBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private IapPlanInHouseAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ChannelIconList) bindings[2]
            , (TextView) bindings[1]
            );
        this.btnChoose.setTag(null);
        this.channelsView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies inside 0xd, 0xc and 0xa, so every view is
                // updated once.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAd(@Nullable IapInHouseAd Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdChannels((LiveData<List<Channel>>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks a change of the whole LiveData value and sets 0x1, which only the channel
     * masks (0xd) test.
     */
    private boolean onChangeAdChannels(LiveData<List<Channel>> AdChannels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IapInHouseAd ad = mAd;
        List<Channel> vmAdChannelsValue = null;
        IapAd adIapAd = null;
        String adUiCalltoaction = null;
        boolean adChannelsValueNotNull = false;
        LiveData<List<Channel>> adChannels = null;
        String adUiText = null;

        // 0xd covers channel change, ad change or full rebind, and 0xc narrows it to ad change or
        // full rebind, so a channel update alone does not re-read the texts.
        if ((dirtyFlags & 0xdL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {

                        if (ad != null) {
                            adIapAd = ad.getIapAd();
                        }
                        // A missing ad or a missing IapAd leaves both texts null, and those nulls
                        // are passed to the text adapter.
                        if (adIapAd != null) {
                            adUiText = adIapAd.getUiText();
                            adUiCalltoaction = adIapAd.getUiCalltoaction();
                        }
                }

                if (ad != null) {
                    adChannels = ad.getChannels();
                }
                // Registration runs on each pass through this branch, so the observer follows the
                // current ad's LiveData; a null ad or a null LiveData passes null.
                updateLiveDataRegistration(0, adChannels);

                if (adChannels != null) {
                    vmAdChannelsValue = adChannels.getValue();
                }

                // Example: an empty list still gives true, while a null value or no LiveData gives
                // false.
                if (vmAdChannelsValue != null) {
                    adChannelsValueNotNull = true;
                }
        }
        // On a full rebind the button's click listener is set to null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnChoose.setOnClickListener(null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CustomBindingAdapter.setText(this.btnChoose, adUiCalltoaction);
            CustomBindingAdapter.setText(this.title, adUiText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CustomBindingAdapter.setVisibility(this.channelsView, adChannelsValueNotNull);
            // The icon list receives the same value that decided its visibility, null included.
            this.channelsView.setChannels(vmAdChannelsValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
