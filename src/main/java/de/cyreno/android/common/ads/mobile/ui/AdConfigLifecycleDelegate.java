/*
 * Tracks whether banner ads are enabled in AdConfig and reports changes to a Callback. The flag
 * starts from AdConfig at construction. When onEvent is delivered on the main thread, it re-reads
 * the flag for banner events only and calls the callback only when the value flips.
 */
package de.cyreno.android.common.ads.mobile.ui;

import de.cyreno.android.common.ads.config.AdConfig;
import de.cyreno.android.common.ads.config.AdConfigChangedEvent;
import de.cyreno.android.common.ads.config.AdType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AdConfigLifecycleDelegate {

	public final AdConfig adConfig;
	public final AdType adTypeScope;
	public Callback callback;
	public boolean adsEnabled;

	public AdConfigLifecycleDelegate() {
		this.adConfig = AdConfig.getInstance();
		this.adTypeScope = AdType.BANNER;
		this.adsEnabled = this.adConfig.isEnabled(this.adTypeScope);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(AdConfigChangedEvent e) {
		if (e.adType == this.adTypeScope) {
			final boolean adsEnabled = this.adConfig.isEnabled(this.adTypeScope);
			// Comparing with the cached value drops repeats: two events that both leave ads
			// enabled produce no callback.
			if (this.adsEnabled != adsEnabled) {
				this.adsEnabled = adsEnabled;
				// Without a callback the new value is still stored, so a callback set later never
				// hears about that change.
				if (this.callback != null) {
					this.callback.onAdConfigChanged(adsEnabled);
				}
			}
		}
	}

	public interface Callback {
		void onAdConfigChanged(boolean adsEnabled);
	}
}
