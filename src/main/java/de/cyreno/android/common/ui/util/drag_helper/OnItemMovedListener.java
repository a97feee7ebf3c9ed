package de.cyreno.android.common.ui.util.drag_helper;

/**
 * Moves a dragged item in the data of its adapter.
 */
public interface OnItemMovedListener {

    void onItemMoved(int fromPosition, int toPosition);
}
