/*
 * Contract between a list adapter that reserves ad slots at a position interval and the AdsManager
 * that fills them through Callback.
 */
package de.cyreno.android.common.ads.mobile.ui;

import android.widget.FrameLayout;

public interface AdsAdapter {

	void removeAdSlots();

	void requestAdSlots(int positionInterval);

	void setAdsCallback(AdsManager adsManager);

	interface Callback {

		void fillAdSlot(FrameLayout adContainer);

		void notifyDataSetChanged();
	}
}
