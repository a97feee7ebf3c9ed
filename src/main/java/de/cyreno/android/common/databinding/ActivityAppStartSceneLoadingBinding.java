/*
 * Binding base for the loading scene. It exposes only the ConstraintLayout root; the _root view
 * goes to the parent class.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppStartSceneLoadingBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout root;

    public ActivityAppStartSceneLoadingBinding(Object _bindingComponent, View _root, ConstraintLayout root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }

}
