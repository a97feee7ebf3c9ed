/*
 * Computes per-item offsets for a grid. Items below the first row get vertical spacing on top,
 * inner tile sides get half the horizontal spacing, and outer sides get the margin from the
 * Offset. When cacheOffsets is set, each computed Rect is stored per view, so a view that
 * currently has no adapter position gets its last offsets back.
 */
package de.cyreno.android.common.ui.util.item_decorators;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import java8.util.Maps;

public final class GridOffsetDecoration extends RecyclerView.ItemDecoration {

	@NonNull
	public final Offset offset;

	@NonNull
	public final GridLayoutManager layoutManager;

	public final boolean cacheOffsets;
	/**
	 * Weak keys let views that RecyclerView drops be garbage-collected without removing them from
	 * the cache by hand.
	 */
	@NonNull
	public final WeakHashMap<View, Rect> offsetCache;

	public GridOffsetDecoration(@NonNull DefaultOffset offset, @NonNull GridLayoutManager layoutManager, boolean cacheOffsets) {
		this.offset = offset;
		this.layoutManager = layoutManager;
		this.cacheOffsets = cacheOffsets;
		offsetCache = new WeakHashMap<>();
	}

	@Override
	public final void getItemOffsets(@NonNull Rect outRect,
			@NonNull View view,
			@NonNull RecyclerView parent,
			@NonNull RecyclerView.State state) {
		final int pos = parent.getChildAdapterPosition(view);
		if (pos == RecyclerView.NO_POSITION) {
			// No adapter position: reuse the offsets last cached for this view, if caching is enabled
			super.getItemOffsets(outRect, view, parent, state);
			if (cacheOffsets) {
				// With no cached entry, the default is outRect itself, so it keeps the values the
				// base call set.
				outRect.set(Maps.getOrDefault(offsetCache, view, outRect));
			}
			return;
		}

		final int spanCount = layoutManager.getSpanCount();
		final int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(pos); // number of columns one tile is spanning
		final int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(pos, spanCount); // span index of the item
		final boolean firstViewInRow;
		// A position below spanCount is in the first row only if the span sizes of items 0..pos
		// add up to at most spanCount. Example: spanCount 3 and sizes 2,2 give 4 at pos 1, so pos
		// 1 starts row two. Positions at or past spanCount can't be in row one because every span
		// size is at least 1.
		if (pos < spanCount) {
			if (pos == 0) {
				firstViewInRow = true;
			} else {
				int wouldBeRowSpanForPos = 0;
				boolean elementsFitInOneRowUpToPos = true;
				for (int i = 0; i <= pos; i++) {
					wouldBeRowSpanForPos += layoutManager.getSpanSizeLookup().getSpanSize(i);
					if (wouldBeRowSpanForPos > spanCount) {
						elementsFitInOneRowUpToPos = false;
						break;
					}
				}
				firstViewInRow = elementsFitInOneRowUpToPos;
			}
		} else {
			firstViewInRow = false;
		}

		if (!firstViewInRow) {
			// The casts hold because the constructor only accepts a DefaultOffset.
			outRect.top = ((DefaultOffset) offset).verticalSpacing;
		}
		// Spacing 16 gives 8 per side, so adjacent tiles are 16 apart; odd spacing truncates, and
		// 15 gives 7+7=14.
		final int doubleOffset = ((DefaultOffset) offset).horizontalSpacing / 2;
		// inner sides get half the horizontal spacing each, outer sides get the margin
		outRect.right = spanSize != spanCount && spanIndex + spanSize < spanCount ? doubleOffset : offset.getMargin(pos);
		outRect.left = spanSize != spanCount && spanIndex > 0 ? doubleOffset : offset.getMargin(pos);
		if (cacheOffsets) {
			// Stores a copy so later writes to outRect leave the cached value unchanged.
			Maps.compute(offsetCache, view, (cachedView, cachedRect) -> new Rect(outRect));
		}
	}

	public interface Offset {
		int getMargin(int position);
	}

	public static class DefaultOffset implements Offset {
		public final int verticalSpacing;
		public final int horizontalSpacing;
		public final int margin;

		public DefaultOffset(int margin, int spacing) {
			this.margin = margin;
			// One value serves as both the horizontal and the vertical spacing.
			this.horizontalSpacing = verticalSpacing = spacing;
		}

		@Override
		public int getMargin(int position) {
			return margin;
		}
	}
}
