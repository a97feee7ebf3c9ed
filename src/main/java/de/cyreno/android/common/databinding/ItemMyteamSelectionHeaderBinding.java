/*
 * Abstract base for the header row binding, with no variables and zero observable local fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMyteamSelectionHeaderBinding extends ViewDataBinding {

    public ItemMyteamSelectionHeaderBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

}
