/*
 * Declares the binding for the team-selection layout, with its content wrapper, a soft progress
 * bar and the observable loading flag that the implementation watches.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyteamTeamSelectionBinding extends ViewDataBinding {

    @NonNull public final LinearLayout linContentWrapper;
    @NonNull public final ProgressBar progressSoft;
    public ObservableBoolean mLoadingSoft;

    public FragmentMyteamTeamSelectionBinding(Object _bindingComponent, View _root, LinearLayout linContentWrapper, ProgressBar progressSoft) {
        // Passes 1 as the local field count, which gives one slot for observing the loading flag.
        super(_bindingComponent, _root, 1);
        this.linContentWrapper = linContentWrapper;
        this.progressSoft = progressSoft;
    }
}
