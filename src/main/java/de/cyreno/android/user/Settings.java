/*
 * Declares reading a setting with a default, writing a list value under a key, and getting a
 * last-update time.
 */
package de.cyreno.android.user;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public interface Settings {

	DateTime getLastUpdateTime(String key);

	<T> T getSetting(final String key, final T defaultValue);

	void setSetting(List settingValue, final String key);

}
