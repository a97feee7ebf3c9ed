package de.cyreno.android.common.ui.util.item_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Px;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tv.android.util.DimensionsKt;

/**
 * A recycler view decorator that adds spacing between the items in the given orientation.
 *
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

	public final int orientation;
	public final int spacing;
	public boolean addStartSpacing = false;

	/**
	 * Creates a new vertical spacing decorator with the default spacing of 16dp.
	 */
	public SpacingDecoration() {
		this(LinearLayoutManager.VERTICAL, DimensionsKt.getPx(16));
	}

	/**
	 * Creates a spacing decorator with an explicit orientation.
	 * @param orientation one of {@link LinearLayoutManager#HORIZONTAL} or {@link LinearLayoutManager#VERTICAL}
	 * @param spacing the spacing between the items
	 */
	public SpacingDecoration(int orientation, @Px int spacing) {
		this.orientation = orientation;
		this.spacing = spacing;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Spacing goes only on the leading side (left or top), so n visible items get n-1 gaps, or
		// n gaps when addStartSpacing is set.
		if (view.getVisibility() != View.GONE && (parent.getChildAdapterPosition(view) != 0 || addStartSpacing)) {
			if (orientation == LinearLayoutManager.HORIZONTAL) {
				outRect.left = spacing;
			} else {
				outRect.top = spacing;
			}
		} else {
			// hidden views and the first item (unless start spacing is requested) get no spacing
			super.getItemOffsets(outRect, view, parent, state);
		}
	}
}
