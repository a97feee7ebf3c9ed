/*
 * Holds the view reference for the MyteamTabs layout, its root CoordinatorLayout, and tells the
 * base binding that it needs no observable field slots.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSoccerMyteamTabsBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout root;

    public FragmentSoccerMyteamTabsBinding(Object obj, View view, CoordinatorLayout coordinatorLayout) {
        super(obj, view, 0);
        this.root = coordinatorLayout;
    }
}
