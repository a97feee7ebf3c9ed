package de.cyreno.android.common.ui.recycler_view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base class for every {@link RecyclerView.ViewHolder} used by the app.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    protected BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Passes a null item view to the RecyclerView base constructor; subclasses that use it must
     * not reach the view through itemView.
     */
    protected BaseViewHolder() {
        super(null);
    }

    public abstract void onBind(@NonNull RecyclerViewItem item);
}
