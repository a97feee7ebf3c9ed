/*
 * Declares a binding with no variables; it only ties the root view to its binding component.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpgDetailShowLinkBinding extends ViewDataBinding {

    public EpgDetailShowLinkBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
}
