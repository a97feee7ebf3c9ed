/*
 * Abstract binding for a description item that holds the description string; a subclass's
 * setDescription stores it and updates the view, and the 0 passed up means no observable fields
 * are tracked.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class EpgDetailItemDescriptionBinding extends ViewDataBinding {

    public EpgDetailItemDescriptionBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setDescription(String description);

    public String mDescription;

    public String getDescription() {
        return mDescription;
    }
}
