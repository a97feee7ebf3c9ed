package de.cyreno.android.common.ui.util.drag_helper;

/**
 * A view holder that changes its look while it is dragged.
 */
public interface DraggableViewHolder extends ClearableViewHolder {

    /**
     * Called when the drag of this item starts.
     */
    void onItemStartDragging();
}
