/*
 * Holds typed references to the seven views of a layout with a collapsing app bar, a toolbar, a
 * title, a header container and a loading UI under a CoordinatorLayout. The subclass fills them
 * from its mapped view array; this class only stores them. The 0 passed to ViewDataBinding
 * reserves no observed-field slots.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.cyreno.android.common.ui.activities.ContentContainer;
import de.cyreno.android.common.ui.data.LoadingUI;

public abstract class ActivityFixedHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ContentContainer headerContainer;

    @NonNull
    public final LoadingUI loadingUi;

    /**
     * Not the same as the _root parameter: this field is the CoordinatorLayout that the subclass
     * takes from slot 0 of its mapped views.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The argument order (app bar, collapsing toolbar, header, loading UI, root, title, toolbar)
     * is what the subclass's cast list must follow.
     */
    public ActivityFixedHeaderBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
                                      CollapsingToolbarLayout collapsingToolbar, ContentContainer headerContainer,
                                      LoadingUI loadingUi, CoordinatorLayout root, TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.headerContainer = headerContainer;
        this.loadingUi = loadingUi;
        this.root = root;
        this.title = title;
        this.toolbar = toolbar;
    }
}
