/*
 * Mutable drag settings read by ItemTouchManager for flags, long press and moves.
 */
package de.cyreno.android.common.ui.util.drag_helper;

public final class DragConfig {

    public int directions = 0x0;
    public boolean dragOnLongPress = false;
    public OnItemMovedListener onItemMovedListener = null;

}
