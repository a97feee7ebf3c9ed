/*
 * Declares a binding for a layout driven by one mediation-id string: subclasses implement
 * setMediationId, and the getter returns the last stored value.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpgDetailItemMobileAdBinding extends ViewDataBinding {
    public String mMediationId;
    public EpgDetailItemMobileAdBinding(View _root, Object _bindingComponent) {
        // The zero passed on tells the base class that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
    }
    public abstract void setMediationId(String MediationId);

    public String getMediationId() {
        return mMediationId;
    }
}
