package de.cyreno.android.common.ui.util.drag_helper;

/**
 * A view holder that undoes its drag or swipe look once the gesture has ended.
 */
public interface ClearableViewHolder {

    /**
     * Must restore the normal look, whatever state the drag or swipe left.
     */
    void onItemClear();
}
