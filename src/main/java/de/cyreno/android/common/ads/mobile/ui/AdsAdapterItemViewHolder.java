/*
 * Holds one ad-slot row in a list and asks the ads callback to fill its FrameLayout when the row
 * is bound.
 */
package de.cyreno.android.common.ads.mobile.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import de.cyreno.android.common.ui.recycler_view.FrameWrapperViewHolder;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;

import java8.util.Optional;
import java8.util.function.Supplier;

public final class AdsAdapterItemViewHolder extends FrameWrapperViewHolder {

	public final AdsAdapter.Callback adsCallback;
	public final Supplier<Integer> adsInvalidationCounter;
	public boolean isBound;

	/**
	 * Records the invalidation counter at creation; a holder whose counter has since moved on is
	 * filled only if it was filled before.
	 */
	public int adCycle;

	public AdsAdapterItemViewHolder(@NonNull final ViewGroup containerView, final AdsAdapter.Callback adsCallback, final Supplier<Integer> adsInvalidationCounter) {
		super(containerView);
		this.isBound = false;
		this.adsCallback = adsCallback;
		this.adsInvalidationCounter = adsInvalidationCounter;
		this.adCycle = adsInvalidationCounter.get();
	}

	@Override
	public final void onBind(@NonNull RecyclerViewItem recyclerViewItem) {
		// Fills when the holder was bound before or the counter still equals adCycle. For example,
		// a holder created at counter 3, now seeing 4 and never bound, gets no fill. A null
		// callback skips filling entirely.
		Optional.ofNullable(adsCallback)
				.filter(cb -> isBound || adsInvalidationCounter.get() == adCycle)
				.ifPresent(adsCallback -> {
					isBound = true;
					adsCallback.fillAdSlot((FrameLayout)itemView);
				});
	}

}
