/*
 * Declares the abstract binding for a table header row, holding the one showIndicators flag that
 * an implementation turns into view state.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses must mark the binding dirty in setShowIndicators; the getter only returns the stored
 * field.
 */
public abstract class SoccerCompetitionTableHeaderBinding extends ViewDataBinding {
    public boolean mShowIndicators;

    public SoccerCompetitionTableHeaderBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public abstract void setShowIndicators(boolean z);

    public boolean getShowIndicators() {
        return mShowIndicators;
    }
}
