/*
 * Declares the binding for the game-detail overview layout, whose only exposed view is the
 * RecyclerView list; it has no bound variables or observed fields, so the base constructor gets 0.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.liveevents.R;

public abstract class FragmentSoccerGameDetailOverviewBinding extends ViewDataBinding {

    @NonNull public final RecyclerView list;

    public FragmentSoccerGameDetailOverviewBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }

    @NonNull
    public static FragmentSoccerGameDetailOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_soccer_game_detail_overview and returns its binding, adding the view
        // to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_soccer_game_detail_overview, root, attachToRoot, null);
    }
}
