package de.cyreno.liveevents;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import de.cyreno.android.api.json.ConfiguredObjectMapper;

/**
 * Robolectric's android-all shows Parcelable.getStability, which a device hides from reflection;
 * without this mix-in on the app's mapper the games stored in Room can't be read back.
 */
@JsonIgnoreProperties("stability")
public interface HiddenStability {
	/** Hides it from the app's mapper, as a device does; before the app first maps a game. */
	static void hide() {
		// Jackson caches serializers once built, so a mix-in added after the first game is mapped
		// may not take effect.
		ConfiguredObjectMapper.getInstance().addMixIn(Parcelable.class, HiddenStability.class);
	}
}
