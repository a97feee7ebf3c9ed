package de.cyreno.android.common.ui.util.drag_helper;

public interface OnItemSwipedListener {

    /**
     * The direction is an ItemTouchHelper direction flag.
     */
    void onItemSwiped(int direction);
}
