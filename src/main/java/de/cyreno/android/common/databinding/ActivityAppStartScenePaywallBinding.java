/*
 * Binding base for the paywall scene. Its only typed view is the FragmentContainerView root.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityAppStartScenePaywallBinding extends ViewDataBinding  {

    @NonNull
    public final FragmentContainerView root;

    public ActivityAppStartScenePaywallBinding(Object _bindingComponent, View _root, FragmentContainerView root) {
        super(_bindingComponent, _root, 0);
        this.root = root;
    }

}
