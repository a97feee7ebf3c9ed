package de.cyreno.android.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.cyreno.android.common.epg.ui.views.EpgBroadcastsPager;
import de.cyreno.liveevents.R;

import java.util.ArrayList;

/**
 * An extension of {@link ViewPager} that allows skipping between pages in both directions.
 * <p>
 * The pager keeps a fixed set of 5 views (the current page plus 2 on each side) and rebinds
 * them to different data instead of keeping a separate view for each page.
 * <p>
 * Because views are rebound, they need to have fixed sizes for all pages, otherwise there
 * will be a jitter when the ViewPager needs to resize the view.
 */
public class SkippableViewPager extends ViewPager {

	/**
	 * Registered only while attached to a window.
	 */
	public final PageChangeListener changeListener = new PageChangeListener();

	public DataAdapter dataAdapter;
	public ViewAdapter viewAdapter;
	/**
	 * Indexed by page position modulo the cache count; slots are filled lazily in instantiateItem.
	 */
	public ViewHolder[] viewHolders;
	/**
	 * Maps slot offsets -2..+2 (array 0..4) around the current page to holder indices.
	 */
	public int[] viewHolderPositions;
	public boolean skipRebind = false;
	public int dataIndex = 0;
	public int lastViewPosition = 0;

	public SkippableViewPager(Context context) {
		super(context);
		init();
	}

	public SkippableViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public final int getViewCacheCount() {
		// With an offscreen limit of 2 this gives 5, matching the fixed array sizes in init.
		return getOffscreenPageLimit() * 2 + 1;
	}

	public int getDataIndex() {
		return dataIndex;
	}

	public void init() {
		setOffscreenPageLimit(2);
		// Arrays are sized 5 and must grow if the offscreen page limit is raised.
		this.viewHolders = new ViewHolder[5];
		this.viewHolderPositions = new int[5];
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		addOnPageChangeListener(changeListener);
	}

	@Override
	public void onDetachedFromWindow() {
		removeOnPageChangeListener(changeListener);
		super.onDetachedFromWindow();
	}

	// note that this won't actually cause the view to be destroyed,
	// it only binds new data to the cached holder
	public final void rebindView(int viewCachePosition, int dataPosition, int viewPosition) {
		// The lookup is indirect: slot to cache index, then cache index to holder.
		int cachePosition = viewHolderPositions[viewCachePosition];
		ViewHolder holder = viewHolders[cachePosition];
		if (holder != null) {
			dataAdapter.onBindViewHolder(holder, dataPosition, viewPosition);
		}
	}

	// maps the slots around the current item (-2 .. +2) to their index in the view cache
	public final void recalculateCacheIndices(int currentItem) {
		int cacheCount = getViewCacheCount();

		// outer slots only exist when more than 3 views are cached
		if (cacheCount > 3) {
			// Java % keeps the sign, so currentItem below 2 would give a negative index; starting
			// at page 5000 avoids that.
			viewHolderPositions[0] = (currentItem - 2) % cacheCount;
			viewHolderPositions[4] = (currentItem + 2) % cacheCount;
		}

		// inner slots
		viewHolderPositions[1] = (currentItem - 1) % cacheCount;
		viewHolderPositions[2] = currentItem % cacheCount;
		viewHolderPositions[3] = (currentItem + 1) % cacheCount;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setCurrentItem(int index) {
		setCurrentItem(index, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void setCurrentItem(int index, boolean smoothScroll) {
		// the index refers to the data, not to the pager's page
		index = dataAdapter.validateDataIndex(index);
		if (index == dataIndex) {
			// no op
		} else if (!smoothScroll) {
			setDataIndex(index);
		} else if (Math.abs(index - dataIndex) == 1) {
			// Neighbouring data maps to the neighbouring page, so a normal swipe animation is
			// enough.
			int relativeIndex = getCurrentItem() + (index - dataIndex);
			super.setCurrentItem(relativeIndex, true);
		} else {
			// for jumps of more than one page, bind the target data to the neighbouring page
			// and scroll only one page there
			int focusedItemIndex = 0;
			if (index > dataIndex) {
				// next page shows the target, the one after it the following item
				focusedItemIndex = getCurrentItem() + 1;
				rebindView(3, index, focusedItemIndex);
				// The following item is bound with the same viewPosition as the target, not its
				// own page.
				rebindView(4, index + 1, focusedItemIndex);
			} else {
				// previous page shows the target, the one before it the preceding item
				focusedItemIndex = getCurrentItem() - 1;
				rebindView(1, index, focusedItemIndex);
				rebindView(0, index - 1, focusedItemIndex);
			}

			// skipRebind keeps onPageSelected from changing the data index again
			skipRebind = true;
			dataIndex = index;
			super.setCurrentItem(focusedItemIndex, true);
		}
	}

	/**
	 * Sets the {@link DataAdapter} to use for this {@link SkippableViewPager}.
	 */
	public final void setDataAdapter(final EpgBroadcastsPager.BroadcastDataAdapter dataAdapter, final int index) {
		this.dataAdapter = dataAdapter;
		this.dataIndex = index;
		this.viewAdapter = new ViewAdapter();
		this.setAdapter(this.viewAdapter);

		// start in the middle of the pages so the user can scroll in both directions
		final int current = 5000;
		recalculateCacheIndices(current);
		this.lastViewPosition = current;
		// Calls super directly to bypass the data-index translation in this class's override.
		super.setCurrentItem(current, false);
	}

	/**
	 * Sets the {@code index} of the data to point to and updates the adapter.
	 */
	public void setDataIndex(int index) {
		this.dataIndex = this.dataAdapter.validateDataIndex(index);

		int views = getViewCacheCount();
		// Loop ends at max - 1, so with 5 views it rebinds offsets -2..+1 and skips +2.
		for (int i = -(views / 2), max = (views / 2); i <= max - 1; ++i) {
			int dataPosition = dataIndex + i;
			int viewPosition = getCurrentItem() + i;
			// Uses the page position modulo cache count, the same mapping instantiateItem stores
			// holders under.
			ViewHolder holder = SkippableViewPager.this.viewHolders[viewPosition % getViewCacheCount()];

			if (holder != null) {
				this.dataAdapter.onBindViewHolder(holder, dataPosition, viewPosition);
			}
		}
	}

	/**
	 * Holds a {@link View} of the pager that gets rebound to different data.
	 */
	public static abstract class ViewHolder {

		public final View view;

		public ViewHolder(View view) {
			this.view = view;
		}
	}

	/**
	 * A adapter of the data of a sub class of {@link ViewPager}.
	 */
	public static abstract class DataAdapter {

		/**
		 * Binds (sets) data from the given position of the data model to the given holder
		 *
		 * @param holder the holder that should receive the data
		 * @param index index of the data that should be set to the holder
		 * @param viewPosition page position of the holder's view
		 */
		public abstract void onBindViewHolder(ViewHolder holder, int index, int viewPosition);

		/**
		 * @param index position
		 * @return valid array position
		 */
		public abstract int validateDataIndex(int index);
	}

	/**
	 * A adapter "filling" the view in the {@link ViewPager}.
	 */
	public final class ViewAdapter extends PagerAdapter {

		public ArrayList<View> addViews;
		public ArrayList<View> removeViews;

		@Override
		public final int getCount() {
			// A large fixed count fakes endless paging; 0 until a data adapter exists so nothing
			// is instantiated.
			return SkippableViewPager.this.dataAdapter == null ? 0 : 10000;
		}

		@Override
		public final void startUpdate(ViewGroup container) {
			this.addViews = new ArrayList<>();
			this.removeViews = new ArrayList<>();
		}

		@Override
		public final Object instantiateItem(ViewGroup container, int position) {
			// Five consecutive pages always map to five distinct holders, so visible pages never
			// share one.
			int cacheIndex = position % SkippableViewPager.this.getViewCacheCount();
			ViewHolder holder = SkippableViewPager.this.viewHolders[position % SkippableViewPager.this.getViewCacheCount()];

			if (holder == null) {
				View view = LayoutInflater.from(container.getContext()).inflate(R.layout.epg_broadcast_item, container, false);
				holder = new EpgBroadcastsPager.BroadcastPagerItem(view);
				SkippableViewPager.this.viewHolders[cacheIndex] = holder;
			}

			int offset = position - SkippableViewPager.this.getCurrentItem();
			// Data index follows the page's distance from the current page, clamped by the
			// adapter.
			int index =  SkippableViewPager.this.dataIndex + offset;
			index = SkippableViewPager.this.dataAdapter.validateDataIndex(index);

			SkippableViewPager.this.dataAdapter.onBindViewHolder(holder, index, position);

			// Views are queued and added in finishUpdate, after removals, so a reused holder's
			// view is removed before it is added again.
			this.addViews.add(holder.view);

			return holder.view;
		}

		@Override
		public final void destroyItem(ViewGroup container, int position, Object object) {
			this.removeViews.add((View) object);
		}

		@Override
		public final boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public final void finishUpdate(ViewGroup container) {
			for (View view : this.removeViews) {
				container.removeView(view);
			}

			for (View view : this.addViews) {
				container.addView(view);
			}
		}
	}

	/**
	 * Keeps the data index in sync with the selected page.
	 */
	public final class PageChangeListener implements OnPageChangeListener {

		public boolean didChangePage = false;

		@Override
		public final void onPageScrollStateChanged(final int state) {
			// Full rebind waits until scrolling stops, so views are not rebound mid-animation.
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				if (this.didChangePage) {
					this.didChangePage = false;
					// Clears the skip flag set by a multi-page jump once that scroll has settled.
					SkippableViewPager.this.skipRebind = false;
					SkippableViewPager.this.setDataIndex(SkippableViewPager.this.dataIndex);
				}
			}
		}

		@Override
		public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
		}

		@Override
		public final void onPageSelected(final int position) {
			SkippableViewPager.this.recalculateCacheIndices(position);
			this.didChangePage = true;

			if (!SkippableViewPager.this.skipRebind) // increment/decrement the index
			{
				int dataIndex = SkippableViewPager.this.dataIndex;
				// Each selection moves data by at most one step, matching page-by-page swipes.
				if (position > SkippableViewPager.this.lastViewPosition) dataIndex = dataIndex + 1;
				else if (position < SkippableViewPager.this.lastViewPosition) dataIndex = dataIndex - 1;

				SkippableViewPager.this.dataIndex = SkippableViewPager.this.dataAdapter.validateDataIndex(dataIndex);
			}

			// Kept even during a skipped rebind so the next swipe compares against the right page.
			SkippableViewPager.this.lastViewPosition = position;
		}
	}

}
