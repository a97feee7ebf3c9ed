/*
 * Keeps user settings in a local UserSettings object and mirrors changes to the server. A write
 * updates the local entry at once and adds it to pendingRemoteUpdate. updateRemoteSettings cancels
 * any earlier scheduled call and schedules a new one for 1000 ms later. That call reads the
 * pending map, adds "_version" 2, serializes it to JSON and sends it with api.setUserSettings("2",
 * json). settingsLock guards both settings and pendingRemoteUpdate.
 */
package de.cyreno.android.user;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.cyreno.android.api.CyrenoApi;
import de.cyreno.android.api.json.ConfiguredObjectMapper;
import de.cyreno.android.api.models.UserSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import java8.util.concurrent.CompletableFuture;

import org.joda.time.DateTime;

public final class ApiUserSettings implements Settings
{
	@NonNull
	public final Object settingsLock = new Object();
	@NonNull
	public final CyrenoApi api;
	@NonNull
	public final Runnable onSettingsChangedListener;
	@NonNull
	public UserSettings settings;
	public CompletableFuture remoteUpdateCall;
	/**
	 * Entries waiting for upload, keyed by setting key; null while nothing is pending.
	 */
	public Map<String, Map<String, Object>> pendingRemoteUpdate;

	public ApiUserSettings(@NonNull final CyrenoApi api, @NonNull final Runnable onSettingsChangedListener)
	{
		this.api = api;
		this.onSettingsChangedListener = onSettingsChangedListener;
		this.settings = new UserSettings();
	}

	@Override
	public DateTime getLastUpdateTime(final String settingsContainer) {
		return settings.getLastUpdateTime(settingsContainer);
	}

	@Override
	public <T> T getSetting(String key, T defaultVal) {
		// a stored value of another type than the default falls back to the default
		final T result = settings.getSetting(key, defaultVal);

		// A stored value of another type is ignored: with default Integer 0 and a stored String, 0
		// is returned. defaultVal must not be null, or getClass throws NullPointerException.
		if (!defaultVal.getClass().isInstance(result))
		{
			return defaultVal;
		}
		return result;
	}

	@Override
	public void setSetting(List val, String key)
	{
		final Map<String, Object> setting = settings.setSetting(key, val);

		final HashMap<String, Map<String, Object>> updatedSettings = new HashMap<>();
		updatedSettings.put(key, setting);
		updateRemoteSettings(updatedSettings);
	}

	public void updateRemoteSettings(final HashMap<String, Map<String, Object>> updatedSettings)
	{
		synchronized (settingsLock)
		{
			if (pendingRemoteUpdate == null)
			{
				pendingRemoteUpdate = updatedSettings;
			}
			else
			{
				// A later entry for the same key replaces the earlier one, so only the newest
				// value per key is uploaded.
				pendingRemoteUpdate.putAll(updatedSettings);
			}
		}

		if (remoteUpdateCall != null)
		{
			// Cancels the previously scheduled call before a new one is scheduled.
			remoteUpdateCall.cancel(true);
		}

		// The pending map is read under the lock only when the 1000 ms delay ends, so it includes
		// entries merged during the wait.
		remoteUpdateCall = CompletableFuture.supplyAsync(this::getPendingRemoteUpdate, CompletableFuture.delayedExecutor(1000, TimeUnit.MILLISECONDS))
			.thenCompose(updates ->
			{
				if (updates != null)
				{
					final HashMap<String, Object> settingsMap = new HashMap<>(updates);
					settingsMap.put("_version", 2);

					pendingRemoteUpdate = null;

					final ObjectMapper objectMapper = ConfiguredObjectMapper.Companion.getInstance();
					try
					{
						final String serializedSettings = objectMapper.writeValueAsString(settingsMap);
						if (!TextUtils.isEmpty(serializedSettings))
						{
							return api.setUserSettings("2", serializedSettings);
						}
					}
					catch (JsonProcessingException e)
					{
					}
				}
				// The composed stage yields null when nothing was pending or serialization gave no
				// JSON.
				return null;
			});
	}

	private Map<String, Map<String, Object>> getPendingRemoteUpdate()
	{
		synchronized (settingsLock)
		{
			return pendingRemoteUpdate;
		}
	}
}
