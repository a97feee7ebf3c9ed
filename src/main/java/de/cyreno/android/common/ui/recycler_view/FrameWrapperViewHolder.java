package de.cyreno.android.common.ui.recycler_view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * A {@link BaseViewHolder} whose {@link #itemView} is an empty {@link FrameLayout} with a constant
 * {@link ViewGroup.LayoutParams} (full width, wrapped height), to which subclasses can add their own content.
 */
public abstract class FrameWrapperViewHolder extends BaseViewHolder {
    /**
     * Subclasses get the frame as itemView and add their content to it after this constructor
     * returns.
     */
    public FrameWrapperViewHolder(@NonNull ViewGroup parent) {
        super(createFrame(parent));
    }

    private static View createFrame(ViewGroup parent) {
        Context context = parent.getContext();
        View view = new FrameLayout(context);
        // Plain ViewGroup.LayoutParams are set before the frame is attached; RecyclerView converts
        // them to its own LayoutParams when the view is added.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
