package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the game overview, holding only the list.
 */
public abstract class FragmentSoccerGameDetailOverviewBinding extends ViewDataBinding {

    @NonNull public final RecyclerView list;

    public FragmentSoccerGameDetailOverviewBinding(Object _bindingComponent, View _root, RecyclerView list) {
        // No observable fields; the list is filled outside the binding.
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
}
