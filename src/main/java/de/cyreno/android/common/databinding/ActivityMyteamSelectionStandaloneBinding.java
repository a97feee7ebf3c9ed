/*
 * Holds typed references to the content wrapper and the toolbar of a team-selection layout; the 0
 * passed to super reserves no observed-field slots, and the subclass only fills these two
 * references.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyteamSelectionStandaloneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linContentWrapper;

    @NonNull
    public final Toolbar toolbar;

    public ActivityMyteamSelectionStandaloneBinding(Object _bindingComponent, View _root,
                                                    LinearLayout linContentWrapper, Toolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.linContentWrapper = linContentWrapper;
        this.toolbar = toolbar;
    }
}
