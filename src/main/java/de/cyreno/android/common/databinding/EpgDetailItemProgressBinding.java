/*
 * Declares the binding for a layout driven by a single Broadcast: subclasses implement
 * setBroadcast, and the getter returns the stored reference.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;

public abstract class EpgDetailItemProgressBinding extends ViewDataBinding {
    public Broadcast mBroadcast;
    public EpgDetailItemProgressBinding(View _root, Object _bindingComponent) {
        // The zero passed on tells the base class that no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
    }
    public abstract void setBroadcast(Broadcast Broadcast);

    public Broadcast getBroadcast() {
        return mBroadcast;
    }
}
