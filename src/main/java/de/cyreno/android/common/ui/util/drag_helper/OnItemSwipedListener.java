package de.cyreno.android.common.ui.util.drag_helper;

public interface OnItemSwipedListener {

    /**
     * The position is the adapter position of the swiped item.
     */
    void onItemSwiped(int position);
}
