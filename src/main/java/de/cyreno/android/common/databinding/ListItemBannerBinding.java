/*
 * Declares a binding with no variables and no named views; it only forwards the root and component
 * to the base class.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBannerBinding extends ViewDataBinding {

    public ListItemBannerBinding(View _root, Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 0);
    }

}
