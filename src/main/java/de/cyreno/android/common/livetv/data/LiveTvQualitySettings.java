/*
 * LiveData of stream quality settings from the API, fetched when it becomes active while holding
 * no list or an empty list.
 */
package de.cyreno.android.common.livetv.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.QualitySetting;
import de.tv.api.CFApi;
import de.tv.android.util.AppContextSingleton;

import java.util.List;

public final class LiveTvQualitySettings extends LiveData<List<QualitySetting>> {
	public static final AppContextSingleton<LiveTvQualitySettings> singleton = new AppContextSingleton<>(LiveTvQualitySettings::new);


	public final CFApi api;

	public LiveTvQualitySettings(@NonNull final Context context) {
		this.api = CFApi.Companion.getInstance(context);
	}

	@Override
	@SuppressWarnings({"deprecation", "ConstantConditions"})
	public void onActive() {
		// A non-empty list prevents new requests on later activations. postValue is used because
		// the future's callback may run off the main thread.
		if ((getValue() == null) || getValue().isEmpty())
			this.api.api.service.getLiveTvQualitySettings().thenAccept(this::postValue);
	}
}
