/*
 * Declares the views of a comment stream screen: a coordinator layout, an empty-state label, the
 * list, and an included scroll-to-top pill with its own binding. It also holds a LiveData that
 * controls whether the pill is visible. Instances are created by inflate.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.liveevents.R;

public abstract class FragmentCommentStreamBinding extends ViewDataBinding {
    public LiveData<Boolean> mScrollTopPillVisibility;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView lblEmpty;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ScrollToTopPillBinding scrollTopPill;

    public FragmentCommentStreamBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, TextView lblEmpty, RecyclerView list, ScrollToTopPillBinding scrollTopPill) {
        // The 2 reserves two observed slots, which the subclass uses for the visibility LiveData
        // (0) and the included pill binding (1).
        super(bindingComponent, root, 2);
        this.coordinatorLayout = coordinatorLayout;
        this.lblEmpty = lblEmpty;
        this.list = list;
        this.scrollTopPill = scrollTopPill;
    }

    public abstract void setScrollTopPillVisibility(LiveData<Boolean> liveData);

    @NonNull
    public static FragmentCommentStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_comment_stream and returns its binding, attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_stream, root, attachToRoot, null);
    }

    public LiveData<Boolean> getScrollTopPillVisibility() {
        return mScrollTopPillVisibility;
    }
}
