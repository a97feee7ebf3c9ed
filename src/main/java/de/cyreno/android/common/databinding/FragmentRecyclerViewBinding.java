/*
 * Declares the binding for the shared recycler-view fragment layout: a coordinator layout holding
 * the list, a LoadingUI view and a soft progress bar. It also holds the observable loading flag
 * that the implementation binds to the bar's visibility. The flag is set with setLoadingSoft and
 * read back with getLoadingSoft, and inflate creates the layout together with its binding.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.ui.data.LoadingUI;
import de.cyreno.liveevents.R;

public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {

    @NonNull public final CoordinatorLayout coordinatorLayout;
    @NonNull public final RecyclerView list;
    @NonNull public final LoadingUI loadingUi;
    @NonNull public final ProgressBar progressSoft;
    public ObservableBoolean mLoadingSoft;

    public FragmentRecyclerViewBinding(Object _bindingComponent, View _root, CoordinatorLayout coordinatorLayout, RecyclerView list, LoadingUI loadingUi, ProgressBar progressSoft) {
        // Reserves one local field slot so the loading flag can be observed for changes.
        super(_bindingComponent, _root, 1);
        this.coordinatorLayout = coordinatorLayout;
        this.list = list;
        this.loadingUi = loadingUi;
        this.progressSoft = progressSoft;
    }

    /**
     * The implementation registers the flag for change callbacks before it stores it, so passing a
     * new flag stops observing the old one.
     */
    public abstract void setLoadingSoft(@Nullable ObservableBoolean loadingSoft);

    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycler_view, root, attachToRoot, null);
    }

    public ObservableBoolean getLoadingSoft() {
        return mLoadingSoft;
    }
}
