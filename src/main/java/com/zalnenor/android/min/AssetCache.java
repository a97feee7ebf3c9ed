/*
 * Holds a string-keyed map of AdInfo values behind a shared instance. getInstance creates the
 * instance, with an empty HashMap, on its first call and returns the same one afterward. get2
 * looks up a key while holding the instance's lock and returns null for a key that was never
 * stored.
 */
package com.zalnenor.android.min;

import com.google.android.gms.internal.ads.zzem;
import com.google.android.gms.internal.ads.zzly;

import java.util.HashMap;

/**
 * Keyed store of ad info, shared through {@link #getInstance()}.
 */
public final class AssetCache implements zzem {
	public final Object store;
	public static AssetCache instance;

	public static AssetCache getInstance() {
		if (instance == null) {
			instance = new AssetCache();
		}
		return instance;
	}

	public AssetCache() {
		this.store = new HashMap<String, AdInfo>();
	}

	public AssetCache(final zzly store) {
		this.store = store;
	}

	public final synchronized AdInfo get2(final String key) {
		return ((HashMap<String, AdInfo>) this.store).get(key);
	}

	@Override
	public final void zza_4(final Object value) {

	}
}
