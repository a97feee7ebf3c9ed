/*
 * Holds the view references for the soccer gamedays fragment layout, exposing its root
 * CoordinatorLayout and asking the base binding for one observable field slot.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSoccerGamedaysBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public FragmentSoccerGamedaysBinding(Object obj, View view, CoordinatorLayout coordinatorLayout) {
        super(obj, view, 1);
        this.coordinatorLayout = coordinatorLayout;
    }
}
