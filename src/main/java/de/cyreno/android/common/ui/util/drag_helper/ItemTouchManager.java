/*
 * Adapts RecyclerView's ItemTouchHelper to two optional config objects: movement flags and
 * long-press dragging come from a config only when its enabled boolean is set and the config is
 * non-null, and moves and swipes are handed to the configs' listeners. During a swipe with a
 * config it paints the configured color and icon behind the exposed side and slides the row
 * sideways. Otherwise the active row is lifted above its siblings, with its original elevation
 * kept in a view tag that clearView restores and removes. Call attachToRecyclerView after
 * construction to start receiving touches.
 */
package de.cyreno.android.common.ui.util.drag_helper;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import de.tv.android.util.DimensionsKt;

import de.cyreno.liveevents.R;

/**
 * Handle item swipe and drag functionality with the support library "ItemTouchHelper".
 * Swipe and drag are configured separately.
 */
public final class ItemTouchManager extends ItemTouchHelper.Callback implements OnStartDragListener {

    /**
     * Checked only in getMovementFlags; onSwiped and onChildDraw look at swipeConfig alone.
     */
    public boolean swipeEnabled;
    public boolean dragEnabled;
    public SwipeConfig swipeConfig;
    public DragConfig dragConfig;
    /**
     * Built with this callback in the constructor, so each manager owns exactly one helper.
     */
    public final ItemTouchHelper touchHelper;

    public ItemTouchManager() {
        touchHelper = new ItemTouchHelper(this);
    }

    /**
     * Attaches the {@link ItemTouchManager} to the provided RecyclerView. If TouchHelper is already
     * attached to a RecyclerView, it will first detach from the previous one. You can call this
     * method with {@code null} to detach it from the current RecyclerView.
     *
     * @param recyclerView The RecyclerView instance to which you want to add this helper or {@code
     * null} if you want to remove ItemTouchHelper from the current RecyclerView.
     */
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        touchHelper.attachToRecyclerView(recyclerView);
    }

    //region implementation
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A disabled or missing config yields 0 for that half, so e.g. drag enabled with swipe
        // disabled gives drag-only flags.
        final int dragFlags = this.dragEnabled && this.dragConfig != null ? dragConfig.directions : 0x0;
        final int swipeFlags = this.swipeEnabled && this.swipeConfig != null ? swipeConfig.directions : 0x0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return this.dragEnabled && this.dragConfig != null && this.dragConfig.dragOnLongPress;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // The listener moves the item in its data; without one the item stays where it is.
        if (this.dragConfig == null || this.dragConfig.onItemMovedListener == null) {
            return false;
        }
        // Both are adapter positions at the moment of the move; returning true tells
        // ItemTouchHelper the move took place.
        this.dragConfig.onItemMovedListener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (this.swipeConfig != null && this.swipeConfig.onItemSwipedListener != null) {
            // Only the adapter position is reported; the swipe direction is not passed on.
            this.swipeConfig.onItemSwipedListener.onItemSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only the drag state triggers the holder hook; swipes and idle do not.
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder instanceof DraggableViewHolder) {
            ((DraggableViewHolder) viewHolder).onItemStartDragging();
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;

        // The tag is set only by onChildDraw when it lifted this row, so a Float here is the row's
        // elevation from before the lift.
        final Object elevationTag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (elevationTag instanceof Float) {
            ViewCompat.setElevation(itemView, (float) elevationTag);
        }

        // Clearing the tag lets the next drag record a fresh original elevation, and resetting
        // both translations keeps a reused view from drawing offset.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);

        if (viewHolder instanceof ClearableViewHolder) {
            ((ClearableViewHolder) viewHolder).onItemClear();
        }
    }

    @Override
    public void onChildDraw(
            @NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            float dX, float dY, int actionState, boolean isCurrentlyActive
    ) {
        // A swipe with a config takes the painted path and returns early, so the lift below
        // applies to drags and to swipes without a config.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            if (this.swipeConfig != null) {

                View itemView = viewHolder.itemView;

                int left = itemView.getLeft();
                int right = itemView.getRight();
                int top = itemView.getTop();
                int bottom = itemView.getBottom();

                //swipe right
                if (dX > 0 && this.swipeConfig.hasRightGraphics) {

                    //draw background and icon
                    if (this.swipeConfig.hasColorRight) {
                        // The right edge of the rectangle is dX itself; e.g. with left 0 and dX
                        // 120, x from 0 to 120 is painted.
                        c.drawRect(left, top, dX, bottom, this.swipeConfig.swipeColorRight);
                    }
                    if (this.swipeConfig.hasIconRight) {
                        // The icon is inset by getPx(16) from the left edge and centered
                        // vertically, e.g. a 200 px row at top 400 with a 48 px icon gives y =
                        // (200 - 48) / 2 + 400 = 476.
                        c.drawBitmap(this.swipeConfig.swipeIconRight,
                                left + DimensionsKt.getPx(16), (bottom - top - this.swipeConfig.swipeIconRight.getHeight()) / 2f + top,
                                null);
                    }
                }

                //swipe left
                if (dX < 0 && this.swipeConfig.hasLeftGraphics) {

                    //draw background and icon
                    if (this.swipeConfig.hasColorLeft) {
                        // dX is negative here, so right + dX is the left edge of the revealed
                        // strip; e.g. right 1080 and dX -200 paints 880 to 1080.
                        c.drawRect(right + dX, top, right, bottom, this.swipeConfig.swipeColorLeft);
                    }
                    if (this.swipeConfig.hasIconLeft) {
                        // The icon's right edge sits getPx(16) inside the row's right edge, with
                        // the same vertical centering as the right-swipe icon.
                        c.drawBitmap(this.swipeConfig.swipeIconLeft,
                                right - DimensionsKt.getPx(16) - this.swipeConfig.swipeIconLeft.getWidth(), (bottom - top - this.swipeConfig.swipeIconLeft.getHeight()) / 2f + top,
                                null);
                    }
                }

                //move item
                viewHolder.itemView.setTranslationX(dX);
                // Only X moves during a painted swipe; returning skips the elevation lift and the
                // Y translation.
                return;
            }
        }

        View itemView = viewHolder.itemView;

        if (isCurrentlyActive) {
            // The null tag check stores the original elevation once per gesture, so repeated draws
            // don't stack the lift.
            if (itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
                final float originalElevation = ViewCompat.getElevation(itemView);
                float maxElevation = 0f;
                // Scans the attached siblings for their highest elevation so the active row draws
                // above all of them; e.g. siblings at 2 and 4 give 5.
                for (int i = 0, childCount = recyclerView.getChildCount(); i < childCount; i++) {
                    final View child = recyclerView.getChildAt(i);
                    if (child == itemView)
                        continue;

                    final float elevation = ViewCompat.getElevation(child);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
                ViewCompat.setElevation(itemView, maxElevation + 1f);
                itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
            }
        }

        // Runs on every draw, active or not, so the row also follows dX and dY while it animates
        // back.
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }
    //endregion
}
