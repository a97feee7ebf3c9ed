/*
 * Declares a binding that holds a single title string; the setter is abstract and the getter
 * returns the stored field.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpgDetailItemTitleBinding extends ViewDataBinding {

    public EpgDetailItemTitleBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
    public abstract void setTitle(String title);

    public String mTitle;

    public String getTitle() {
        return mTitle;
    }
}
