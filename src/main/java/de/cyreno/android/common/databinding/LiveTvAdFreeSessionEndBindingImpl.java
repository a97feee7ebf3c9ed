/*
 * Binds the ad-free session end screen. Five variables are involved: upgrade name and price as
 * LiveData, plus three click listeners. Each setter stores its value, marks a bit in mDirtyFlags
 * and requests a rebind, and LiveData changes reach the same bits through onFieldChange.
 * executeBindings then reads and clears the bits and writes only the affected values into the
 * seven child views. The title, the hidden subtitle and top close button, and the visible ads and
 * close buttons are written only on a full rebind, which invalidateAll requests and the
 * constructor runs.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class LiveTvAdFreeSessionEndBindingImpl extends LiveTvAdFreeSessionEndBinding  {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Button closeTopButton;
    @NonNull
    public final Button adsButton;
    @NonNull
    public final TextView upgradeTextView;
    @NonNull
    public final Button purchaseButton;
    @NonNull
    public final Button closeButton;

    public LiveTvAdFreeSessionEndBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the layout under root and returns an array of 8 views located by their
        // binding tags. The private constructor casts indices 0 to 7 from it, so the count must
        // match the views it reads.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private LiveTvAdFreeSessionEndBindingImpl(@NonNull View root, DataBindingComponent bindingComponent,
                Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Each captured view has its layout binding tag cleared once it is stored; the root
        // LinearLayout at index 0 is treated the same way.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.closeTopButton = (Button) bindings[3];
        this.closeTopButton.setTag(null);
        this.adsButton = (Button) bindings[4];
        this.adsButton.setTag(null);
        this.upgradeTextView = (TextView) bindings[5];
        this.upgradeTextView.setTag(null);
        this.purchaseButton = (Button) bindings[6];
        this.purchaseButton.setTag(null);
        this.closeButton = (Button) bindings[7];
        this.closeButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the binding can be found again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Starts with a full rebind so the first executeBindings fills every view; this also
        // replaces the all-ones start value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings (0x48,
                // 0x43, 0x60, 0x50, 0x44) includes 0x40.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, so variables can be set only through the typed setters.
        return false;
    }

    @Override
    public void setOnContinueWithPurchaseClicked(View.OnClickListener OnContinueWithPurchaseClicked) {
        // Bit map shared by the setters: 0x1 upgrade name, 0x2 upgrade price, 0x4 purchase
        // listener, 0x10 ads listener, 0x20 close listener. Each setter stores the value, sets its
        // bit under the lock, notifies observers with the variable's property id and requests a
        // rebind.
        this.mOnContinueWithPurchaseClicked = OnContinueWithPurchaseClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }
    @Override
    public void setUpgradeName(LiveData<String> UpgradeName) {
        // Slot 0 must match case 0 in onFieldChange; registering a new LiveData here replaces the
        // observer on whichever LiveData held the slot before.
        updateLiveDataRegistration(0, UpgradeName);
        this.mUpgradeName = UpgradeName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(191);
        requestRebind();
    }
    @Override
    public void setOnContinueWithAdsClicked(View.OnClickListener OnContinueWithAdsClicked) {
        this.mOnContinueWithAdsClicked = OnContinueWithAdsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }
    @Override
    public void setUpgradePrice(LiveData<Float> UpgradePrice) {
        // Slot 1 pairs with case 1 in onFieldChange.
        updateLiveDataRegistration(1, UpgradePrice);
        this.mUpgradePrice = UpgradePrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(192);
        requestRebind();
    }
    @Override
    public void setOnCloseClicked(View.OnClickListener OnCloseClicked) {
        this.mOnCloseClicked = OnCloseClicked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true asks for a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUpgradeName(fieldId);
            case 1 :
                return onChangeUpgradePrice(fieldId);
        }
        return false;
    }
    private boolean onChangeUpgradeName(int fieldId) {
        // A LiveData change arrives with field id 0; any other id leaves the flags alone and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeUpgradePrice(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter or LiveData change arriving while
            // views are updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onContinueWithPurchaseClicked = mOnContinueWithPurchaseClicked;
        LiveData<String> upgradeName = mUpgradeName;
        View.OnClickListener onContinueWithAdsClicked = mOnContinueWithAdsClicked;
        LiveData<Float> upgradePrice = mUpgradePrice;
        View.OnClickListener onCloseClicked = mOnCloseClicked;
        String titleText;
        boolean adOptionsVisible;

        // Of this mask only 0x40 is set by any method here, so the title and button visibilities
        // are computed on a full rebind. The view block below uses the same mask, so the defaults
        // in the else branch are never written.
        if ((dirtyFlags & 0x48L) != 0) {
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= 0x80L;
                }
            titleText = this.titleView.getResources().getString(R.string.live_tv_ad_free_session_ad_title);
            adOptionsVisible = true;
        } else {
            adOptionsVisible = false;
            titleText = null;
        }
        Float upgradePriceValue;
        boolean upgradePriceMissing;
        // Mask 0x43 re-reads the price when the name (0x1), the price (0x2) or everything (0x40)
        // changed, since the upgrade text combines both. A present price sets derived bit 0x200, a
        // missing one 0x400.
        if ((dirtyFlags & 0x43L) != 0) {
            if (upgradePrice != null) {
                upgradePriceValue = upgradePrice.getValue();
            } else {
                upgradePriceValue = null;
            }
            upgradePriceMissing = upgradePriceValue == null;
            if ((dirtyFlags & 0x43L) != 0) {
                    if (upgradePriceMissing) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
        } else {
            upgradePriceMissing = false;
            upgradePriceValue = null;
        }
        String upgradeTextWithPrice = null;
        // Example: the price LiveData holds 4.99 and the name holds "Premium". Bit 0x2 is set,
        // upgradePriceMissing is false and 0x200 is set, so the resource string is formatted with
        // ("Premium", 4.99).
        if ((dirtyFlags & 0x200L) != 0) {
            String upgradeNameGetValue = upgradeName != null ? upgradeName.getValue() : null;
            upgradeTextWithPrice = upgradeTextView.getResources().getString(R.string.live_tv_ad_free_session_upgrade_ad_with_price, upgradeNameGetValue, upgradePriceValue);
        }
        String upgradeText = null;
        if ((dirtyFlags & 0x43L) != 0) {
            // With no price LiveData or a null price value, the plain upgrade string is used and
            // the name is not passed at all.
            upgradeText = upgradePriceMissing
                    ? upgradeTextView.getResources().getString(R.string.live_tv_ad_free_session_upgrade_ad)
                    : upgradeTextWithPrice;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            CustomBindingAdapter.setText(this.titleView, titleText);
            CustomBindingAdapter.setVisibility(this.subtitleView, false);
            CustomBindingAdapter.setVisibility(this.closeTopButton, false);
            CustomBindingAdapter.setVisibility(this.adsButton, adOptionsVisible);
            CustomBindingAdapter.setVisibility(this.closeButton, adOptionsVisible);
        }
        // Both close buttons share the one close listener and are updated together on 0x20 or a
        // full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            this.closeTopButton.setOnClickListener(onCloseClicked);
            this.closeButton.setOnClickListener(onCloseClicked);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.adsButton.setOnClickListener(onContinueWithAdsClicked);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            CustomBindingAdapter.setText(this.upgradeTextView, upgradeText);
        }
        // Mask 0x44 covers the purchase listener bit or a full rebind.
        if ((dirtyFlags & 0x44L) != 0) {
            this.purchaseButton.setOnClickListener(onContinueWithPurchaseClicked);
        }
    }
    // dirty flags; 0x40 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
