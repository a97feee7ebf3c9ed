/*
 * Holds the three views of the info sheet layout: the CoordinatorLayout root, the contentScrim
 * view and the NestedScrollView named bottomSheet. It requests no observable field slots, so it
 * carries no data of its own.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class IapInfoSheetBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView bottomSheet;

    @NonNull
    public final View contentScrim;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    public IapInfoSheetBinding(Object obj, View view, NestedScrollView nestedScrollView, View view2, CoordinatorLayout coordinatorLayout) {
        super(obj, view, 0);
        this.bottomSheet = nestedScrollView;
        this.contentScrim = view2;
        this.coordinatorLayout = coordinatorLayout;
    }
}
