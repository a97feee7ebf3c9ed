/*
 * Holds the view reference for the soccer schedule layout, exposing the root CoordinatorLayout and
 * asking the base binding for one observable field slot.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSoccerScheduleBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public FragmentSoccerScheduleBinding(Object obj, View view, CoordinatorLayout coordinatorLayout) {
        super(obj, view, 1);
        this.coordinatorLayout = coordinatorLayout;
    }
}
