/*
 * Binding base for the EPG settings screen. It declares no typed views and passes the root view to
 * the parent.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityEpgSettingsBinding extends ViewDataBinding {
    
    public ActivityEpgSettingsBinding(Object obj, View view) {
        super(obj, view, 0);
    }
    
}
