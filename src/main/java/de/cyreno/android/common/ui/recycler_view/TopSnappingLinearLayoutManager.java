/*
 * Vertical linear layout manager whose instant and smooth scrolls both leave the target item
 * aligned to the top of the viewport. scrollToPosition passes an offset of 0 to
 * scrollToPositionWithOffset, while smoothScrollToPosition starts an inner LinearSmoothScroller
 * that snaps to start and takes its direction from this manager.
 */
package de.cyreno.android.common.ui.recycler_view;

import android.content.Context;
import android.graphics.PointF;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class extends {@link androidx.recyclerview.widget.LinearLayoutManager} and overrides its {@link
 * #smoothScrollToPosition(RecyclerView, RecyclerView.State, int)} and {@link #scrollToPosition(int)} methods in order
 * to always align the element to the top of the {@link RecyclerView}-view port with an offset of 0.
 */
public class TopSnappingLinearLayoutManager extends LinearLayoutManager {

    public TopSnappingLinearLayoutManager(Context context) {
        // Orientation is fixed to vertical and not reversed, so snapping to start means snapping
        // to the top.
        super(context, RecyclerView.VERTICAL, false);
    }

    @Override
    public final void scrollToPosition(int position) {
        // Offset 0 puts the item's top edge at the start of the list instead of scrolling only far
        // enough to make it visible.
        this.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        final RecyclerView.SmoothScroller scroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public final class TopSnappedSmoothScroller extends LinearSmoothScroller {

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Nullable
        @Override
        public final PointF computeScrollVectorForPosition(int targetPosition) {
            // The inner class reads the enclosing manager's orientation and layout direction to
            // find which way the target lies.
            return TopSnappingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public final int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        public final int getVerticalSnapPreference() {
            // SNAP_TO_START makes the scroll stop with the item's top at the viewport top, even if
            // the item starts out visible lower down.
            return SNAP_TO_START;
        }
    }
}
