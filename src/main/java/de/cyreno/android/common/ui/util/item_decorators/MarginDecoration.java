/*
 * Resolves two margin dimensions once at construction and returns them as the offsets around every
 * item. When collapseMargin is on and the parent uses a LinearLayoutManager, every item after the
 * first drops its leading margin along the orientation. Adjacent items are then separated by the
 * trailing margin of the previous item alone, not by two margins.
 */
package de.cyreno.android.common.ui.util.item_decorators;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds horizontal/vertical margins to its items.
 */
public final class MarginDecoration extends RecyclerView.ItemDecoration {
    public final int leftMargin;
    public final int rightMargin;
    public final int topMargin;
    public final int bottomMargin;
    /**
     * With a LinearLayoutManager, drops the leading margin along the orientation for all but the first item.
     */
    public boolean collapseMargin = false;

    /**
     * @param horizontalMarginDimenRS
     * 		Resource of the dimension used for the left and right margin
     * @param verticalMarginDimenRS
     * 		Resource of the dimension used for the top and bottom margin
     */
    public MarginDecoration(Context context, @DimenRes int horizontalMarginDimenRS, @DimenRes int verticalMarginDimenRS) {
        // Each lookup catches NotFoundException on its own and falls back to 0, so an unknown
        // resource id gives no margin on those sides. Left and right both read the horizontal
        // resource and top and bottom the vertical one, so each pair is equal.
        final Resources resources = context.getResources();
        int dLeftMargin;
        try {
            dLeftMargin = resources.getDimensionPixelSize(horizontalMarginDimenRS);
        } catch (Resources.NotFoundException ignore) {
            dLeftMargin = 0;
        }
        leftMargin = dLeftMargin;
        int dRightMargin;
        try {
            dRightMargin = resources.getDimensionPixelSize(horizontalMarginDimenRS);
        } catch (Resources.NotFoundException ignore) {
            dRightMargin = 0;
        }
        rightMargin = dRightMargin;
        int dTopMargin;
        try {
            dTopMargin = resources.getDimensionPixelSize(verticalMarginDimenRS);
        } catch (Resources.NotFoundException ignore) {
            dTopMargin = 0;
        }
        topMargin = dTopMargin;
        int dBottomMargin;
        try {
            dBottomMargin = resources.getDimensionPixelSize(verticalMarginDimenRS);
        } catch (Resources.NotFoundException ignore) {
            dBottomMargin = 0;
        }
        bottomMargin = dBottomMargin;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and views with NO_POSITION (-1) fail the > 0 test and keep the full margins.
        if(collapseMargin && parent.getLayoutManager() instanceof LinearLayoutManager && parent.getChildAdapterPosition(view) > 0) {
            final int orientation = ((LinearLayoutManager)parent.getLayoutManager()).getOrientation();

            // Example: vertical list, horizontal 8, vertical 4. Item 1 gets (8, 0, 8, 4), so the
            // gap above it is only item 0's bottom 4.
            outRect.set(orientation == LinearLayoutManager.HORIZONTAL ? 0 : leftMargin
                    , orientation == LinearLayoutManager.VERTICAL ? 0 : topMargin
                    , rightMargin
                    , bottomMargin);
        } else {
            outRect.set(leftMargin, topMargin, rightMargin, bottomMargin);
        }
    }
}
