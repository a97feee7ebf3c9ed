/*
 * Holds typed references to the app start screen's views: the frame that hosts content scenes, the
 * logo image and the coordinator layout root.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAppStartBinding extends ViewDataBinding {
    
    @NonNull
    public final FrameLayout contentSceneRoot;
    
    @NonNull
    public final ImageView logo;
    
    @NonNull
    public final CoordinatorLayout root;
    
    /**
     * The View passes to the base class with zero observable fields. The coordinatorLayout
     * argument is kept in the typed root field.
     */
    public ActivityAppStartBinding(Object obj, View root, FrameLayout contentSceneRoot, ImageView logo, CoordinatorLayout coordinatorLayout) {
        super(obj, root, 0);
        this.contentSceneRoot = contentSceneRoot;
        this.logo = logo;
        this.root = coordinatorLayout;
    }
    
}
