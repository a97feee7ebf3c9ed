package de.cyreno.android.common.ads.mobile.ui;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java8.util.Optional;
import java8.util.function.Consumer;
import java8.util.function.Supplier;

/**
 * Links an ads adapter with a placement creator and an interval source; each of them may be null
 * and is then skipped.
 */
public class AdsManager implements AdsAdapter.Callback {

	private static final String TAG = "AdsManager";

	public AdsAdapter adsAdapter;
	public Consumer<ViewGroup> adPlacementCreator;

	public Supplier<Integer> adIntervalSupplier;

	// region Interface

	/**
	 * Determines the position in a list where ads should be shown.
	 * @param positionInterval The interval in which ads should be shown.
	 */
	protected void needsAds(final int positionInterval) {
		Log.d(TAG, "getAdSlots: requesting ad slots with an interval of " + positionInterval);
		// Without an adapter the request is only logged as a warning and nothing is placed.
		Optional.ofNullable(this.adsAdapter)
				.ifPresentOrElse(
						adapter -> adapter.requestAdSlots(positionInterval),
						() -> Log.w(TAG, "getAdSlots: called without ads adapter")
				);
	}

	/**
	 * Determines the position in a list where ads should be shown.
	 */
	public void needsAds() {
		// The interval is read anew on every call, so a change in the supplier applies to the next
		// request.
		Optional.ofNullable(this.adIntervalSupplier)
				.map(Supplier::get)
				.ifPresentOrElse(
						this::needsAds,
						() -> Log.w(TAG, "needsAds: called without interval supplier")
				);
	}

	public final void setAdsAdapter(final AdsAdapter adsAdapter) {
		this.adsAdapter = adsAdapter;
		// Registering the manager as callback lets the adapter ask for fills and report data
		// changes.
		Optional.ofNullable(adsAdapter).ifPresent(adapter -> adapter.setAdsCallback(this));
	}
	// endregion

	// region AdsAdapter.Callback
	@Override
	public final void fillAdSlot(FrameLayout adContainer) {
		Log.d(TAG, "fillAdSlot: filling ad slot");
		Optional.ofNullable(this.adPlacementCreator).ifPresent(creator -> creator.accept(adContainer));
	}

	@Override
	public final void notifyDataSetChanged() {
		// A data change asks for ad slots again, so slot positions follow the new list.
		needsAds();
	}
	// endregion

}
