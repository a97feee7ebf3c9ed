/*
 * Swipe settings read by ItemTouchManager: allowed directions, the swipe callback, and per-side
 * paints and icons.
 */
package de.cyreno.android.common.ui.util.drag_helper;

import android.graphics.Bitmap;
import android.graphics.Paint;

public final class SwipeConfig {

    public int directions = 0x0;
    public OnItemSwipedListener onItemSwipedListener = null;
    public Paint swipeColorLeft = null;
    public Paint swipeColorRight = null;
    public Bitmap swipeIconLeft = null;
    public Bitmap swipeIconRight = null;
    public boolean hasColorLeft = false;
    public boolean hasColorRight = false;
    public boolean hasIconLeft = false;
    public boolean hasIconRight = false;
    /**
     * Nothing is drawn on a side unless this flag and its color or icon flag are both true.
     */
    public boolean hasLeftGraphics = false;
    public boolean hasRightGraphics = false;

}
