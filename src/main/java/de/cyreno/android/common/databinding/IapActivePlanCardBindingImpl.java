/*
 * Pushes the active-plan card's variables into its six views. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * the lock and updates only the views whose masks match. The channel LiveData is registered in
 * field slot 0, so a new value arrives through onFieldChange, sets bit 1 and rebinds the channel
 * views. Clicks on the expiry text go through one fixed callback that runs whichever runnable is
 * current.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.Subscription;
import de.cyreno.android.common.epg.ui.views.ChannelIconList;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.iap.ui.views.IapFeatureList;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.HtmlTextView;
import de.cyreno.liveevents.R;

import java.util.Collection;

public final class IapActivePlanCardBindingImpl extends IapActivePlanCardBinding implements OnClickListener.Listener {

    /**
     * Installed on the expiry text only on a full rebind. Its id 1 comes back to
     * _internalCallbackOnClick, which ignores it because only one view is clickable.
     */
    public final OnClickListener mCallback28 = new OnClickListener(this, 1);
    /**
     * Bits: 1 channels, 4 plan, 8 expiry, 16 click handler, 32 full invalidation. 64/128 and
     * 256/512 are set only on the local copy in executeBindings to record which channel branch was
     * taken.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final IapFeatureList mboundView2;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final ChannelIconList mboundView4;

    public IapActivePlanCardBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private IapActivePlanCardBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots from mapBindings: 0 the CardView root, 1 title, 2 feature list, 3 a text view, 4
        // channel icons, 5 expiry text; the casts throw if the layout order differs.
        super(dataBindingComponent, view, (HtmlTextView) bindings[5], (TextView) bindings[1]);

        this.expiryText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        IapFeatureList iapFeatureList = (IapFeatureList) bindings[2];
        this.mboundView2 = iapFeatureList;
        iapFeatureList.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.mboundView3 = textView;
        textView.setTag(null);
        ChannelIconList channelIconList = (ChannelIconList) bindings[4];
        this.mboundView4 = channelIconList;
        channelIconList.setTag(null);
        this.title.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // de.cyreno.android.common.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // Because the field is read here, a new runnable takes effect without a rebind, which is
        // why bit 16 is never tested. A null runnable makes the click do nothing.
        Runnable runnable = this.mOnExpiryClickListener;
        boolean z = runnable != null;
        if (z) {
            runnable.run();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so a setter called during this pass marks bits for
        // the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IapPlan iapPlan = this.mPlan;
        CharSequence charSequence = this.mExpiry;
        LiveData<Collection<Channel>> liveData = this.mChannels;
        Collection<Channel> collection = null;
        IapPlan.Feature[] uiFeatures;
        String name;
        // 36 is 32|4, so this runs when the plan changed or everything is invalid. A null plan
        // leaves features and name null, so those views are cleared rather than left stale.
        if ((j & 36) != 0 && iapPlan != null) {
            uiFeatures = iapPlan.getUiFeatures();
            name = iapPlan.getName();
        } else {
            name = null;
            uiFeatures = null;
        }
        boolean channelsMissing = false;
        // 33 is 32|1. A null LiveData or a null value both count as missing.
        if ((j & 33) != 0) {
            if (liveData != null) {
                collection = liveData.getValue();
            }
            channelsMissing = collection == null;
            if (channelsMissing) {
                j |= 512;
            } else {
                j |= 256;
            }
        }
        // Checked only on the present branch. For example, an empty list gives channelsMissing
        // false and channelsEmpty true, so both channel views become GONE, while a list of three
        // channels gives VISIBLE.
        boolean channelsEmpty = (j & 256) != 0 && collection != null ? collection.isEmpty() : false;
        int channelsVisibility = 0;
        if ((j & 33) != 0) {
            // hide the channel views when there is no channel to show
            boolean hideChannels = channelsMissing || channelsEmpty;
            j |= hideChannels ? 128 : 64;
            channelsVisibility = hideChannels ? View.GONE : View.VISIBLE;
        }
        // 40 is 32|8, so an expiry change alone updates just this text. For example, setExpiry
        // leaves flags at 8; 8&40 is 8, while 8&36 and 8&33 are 0.
        if ((j & 40) != 0) {
            TextViewBindingAdapter.setText(this.expiryText, charSequence);
        }
        // Runs only on full invalidation, since the click callback and the fixed "active" feature
        // filter never change afterwards.
        if ((j & 32) != 0) {
            this.expiryText.setOnClickListener(this.mCallback28);
            this.mboundView2.setFeatureFilter("active");
        }
        if ((j & 36) != 0) {
            this.mboundView2.setFeatures(uiFeatures);
            CustomBindingAdapter.setText(this.title, name);
        }
        if ((j & 33) != 0) {
            this.mboundView3.setVisibility(channelsVisibility);
            this.mboundView4.setVisibility(channelsVisibility);
            // Receives null when the channels are missing, in the same pass that hides the views.
            this.mboundView4.setChannels(collection);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask above, so all views are rebound.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the channels LiveData, and property id 0 means its value changed. Marking bit
        // 1 makes the next pass re-read getValue().
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // de.cyreno.android.common.databinding.IapActivePlanCardBinding
    public final void setChannels(LiveData<Collection<Channel>> liveData) {
        // Moves the observation from any previous LiveData to the new one before storing it; null
        // drops the observation.
        updateLiveDataRegistration(0, liveData);
        this.mChannels = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // de.cyreno.android.common.databinding.IapActivePlanCardBinding
    public final void setExpiry(CharSequence charSequence) {
        this.mExpiry = charSequence;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(50);
        requestRebind();
    }

    @Override // de.cyreno.android.common.databinding.IapActivePlanCardBinding
    public final void setOnExpiryClickListener(Runnable runnable) {
        this.mOnExpiryClickListener = runnable;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }

    @Override // de.cyreno.android.common.databinding.IapActivePlanCardBinding
    public final void setPlan(IapPlan iapPlan) {
        this.mPlan = iapPlan;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override // de.cyreno.android.common.databinding.IapActivePlanCardBinding
    public final void setSubscription(Subscription subscription) {
        // Only stored: no dirty bit is set and no rebind is requested, so nothing on screen
        // changes.
        this.mSubscription = subscription;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Rejects every variable id, so values arrive only through the typed setters.
        return false;
    }
}
