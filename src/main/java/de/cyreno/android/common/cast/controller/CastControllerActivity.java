/*
 * Drives an active cast session: it shows the cast broadcast, channel and device, lets the user
 * stop casting, choose audio or subtitle tracks, and switch to another live TV channel from a
 * list. The layout binding takes its values from CurrentCastSessionViewModel LiveData. The channel
 * list from LiveTvOverviewViewModel fills the adapter each time it emits. A track choice is saved
 * for the channel being cast and then sent to the cast connection. The screen closes itself when
 * stop is pressed or when the cast device LiveData becomes null.
 */
package de.cyreno.android.common.cast.controller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.cast.CastConnectionProvider;
import de.cyreno.android.common.databinding.CastControllerBinding;
import de.cyreno.android.common.epg.data.ChannelConsumer;
import de.cyreno.android.common.helper.StringUtil;
import de.cyreno.android.common.livetv.settings.AudioTrackSetting;
import de.cyreno.android.common.livetv.settings.StreamSettingsPreferences;
import de.cyreno.android.common.livetv.settings.SubtitleTrackSetting;
import de.cyreno.android.common.livetv.ui.dialogs.StreamSettingsSelectionAdapter;
import de.cyreno.android.common.livetv.ui.overview.LiveTvOverviewViewModel;
import de.cyreno.android.common.ui.activities.ToolbarActivity;
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration;
import de.cyreno.liveevents.R;
import de.tv.android.cast.CastConnection;
import de.tv.android.cast.CastDevice;
import de.tv.android.cast.CastTrack;
import de.tv.android.util.DimensionsKt;

import java.util.ArrayList;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

public class CastControllerActivity extends ToolbarActivity {
	public CastControllerAdapter adapter;
	public CastControllerBinding binding;
	public CastConnection castConnection;
	public CurrentCastSessionViewModel currentCastSessionViewModel;
	public LiveTvOverviewViewModel liveTvViewModel;
	public StreamSettingsPreferences streamSettingsPreferences;


	@Override
	public final View getContentView(ViewGroup parent) {
		// The binding is kept in a field because onCreate later wires LiveData and listeners into
		// it; attachToParent is false, so the caller decides where the returned root goes.
		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.cast_controller, parent, false);
		return binding.getRoot();
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		streamSettingsPreferences = new StreamSettingsPreferences(this);

		setTitle(R.string.cast_controller_title);

		ViewModelProvider viewModelProvider = new ViewModelProvider(this);
		currentCastSessionViewModel = viewModelProvider.get(CurrentCastSessionViewModel.class);
		liveTvViewModel = viewModelProvider.get(LiveTvOverviewViewModel.class);
		//noinspection ConstantConditions
		castConnection = CastConnectionProvider.INSTANCE.getInstance(this);

		// Without a lifecycle owner, the LiveData values bound in the layout would not update the
		// views.
		binding.setLifecycleOwner(this);
		binding.setBroadcast(currentCastSessionViewModel.broadcastData);
		binding.setChannel(currentCastSessionViewModel.channelData);
		binding.setCastDeviceName(currentCastSessionViewModel.deviceData);
		binding.setOnStopClickListener(() -> {
			castConnection.endConnection();
			CastControllerActivity.this.finish();
		});

		// The audio button needs more than one track, since a single track offers no choice.
		// Subtitles need only one track, because the dialog adds an Off entry: one subtitle track
		// gives two options.
		binding.setHasAudioTracks(Transformations.map(currentCastSessionViewModel.audioTracks, c -> c != null && c.size() > 1));
		binding.setHasSubtitleTracks(Transformations.map(currentCastSessionViewModel.subtitleTracks, c -> c != null && !c.isEmpty()));
		binding.setOnAudioTrackClickListener(() -> {
			// The items are built from the track list as it is at click time, so the dialog shows
			// the session's current tracks.
			ArrayList<TrackSelectionItem> items = StreamSupport.stream(currentCastSessionViewModel.audioTracks.getValue())
					.map(track -> new TrackSelectionItem(CastControllerActivity.this, track))
					.collect(ArrayList::new, ArrayList::add, ArrayList::addAll);
			new AlertDialog.Builder(CastControllerActivity.this)
					.setTitle(R.string.action_choose_audio_track)
					.setSingleChoiceItems(new ArrayAdapter<>(CastControllerActivity.this, android.R.layout.select_dialog_singlechoice, items), -1, (dialog, which) -> {
						onTrackSelected(CastTrack.Type.AUDIO, items.get(which).track.getLanguage());
						dialog.dismiss();
					})
					.show();
		});
		binding.setOnSubtitleTrackClickListener(() -> {
			ArrayList<TrackSelectionItem> trackItems = StreamSupport.stream(currentCastSessionViewModel.subtitleTracks.getValue())
					.map(track -> new TrackSelectionItem(CastControllerActivity.this, track))
					.collect(ArrayList::new, ArrayList::add, ArrayList::addAll);
			// the first entry switches subtitles off
			ArrayList<StreamSettingsSelectionAdapter.Item<String>> items = new ArrayList<>();
			// The Off entry has an empty value and starts checked only when no subtitle track is
			// active. For example, tracks [de inactive, en inactive] give Off checked.
			items.add(new StreamSettingsSelectionAdapter.Item<>("", getString(R.string.off), null,
					StreamSupport.stream(currentCastSessionViewModel.subtitleTracks.getValue()).noneMatch(CastTrack::getActive)));
			items.addAll(trackItems);
			new AlertDialog.Builder(CastControllerActivity.this)
					.setTitle(R.string.action_choose_subtitle_track)
					.setSingleChoiceItems(new ArrayAdapter<>(CastControllerActivity.this, android.R.layout.select_dialog_singlechoice, items), -1, (dialog, which) -> {
						StreamSettingsSelectionAdapter.Item<String> item = items.get(which);
						// Off is the only entry that is not a TrackSelectionItem, so it sends "",
						// which onTrackSelected turns into null, meaning subtitles off.
						onTrackSelected(CastTrack.Type.TEXT, item instanceof TrackSelectionItem ? ((TrackSelectionItem) item).track.getLanguage() : "");
						dialog.dismiss();
					})
					.show();
		});

		adapter = new CastControllerAdapter();
		binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		binding.list.addItemDecoration(new SpacingDecoration(DividerItemDecoration.VERTICAL, DimensionsKt.getPx(2)));
		binding.list.setAdapter(adapter);

		// The picked channel is cast, or its plan offered when it is purchasable.
		adapter.onChannelSelectedListener = new ChannelConsumer(this, 1)::accept;

		// The loading state stays on until the channel list first arrives.
		binding.loadingUi.setLoading(true);
		liveTvViewModel.liveTvData.userLiveTvChannels.data.observe(this, channels -> {
			// These fields are set before notifyDataSetChanged because onBindVariables reads them
			// for every row. Each emission replaces the whole list.
			adapter.currentBroadcastGetter = liveTvViewModel::getCurrentBroadcast;
			adapter.castingChannel = currentCastSessionViewModel.channelData;
			adapter.castDeviceName = currentCastSessionViewModel.deviceData;
			adapter.lifecycleOwner = this;
			adapter.data.clear();
			adapter.data.addAll(channels);
			adapter.notifyDataSetChanged();
			binding.loadingUi.setLoading(false);
		});

		castConnection.getCastDevice().observe(this, device -> {
			// A null device means the session has ended, so the controller has nothing left to
			// control.
			if(device == null) {
				CastControllerActivity.this.finish();
				return;
			}

			// An empty device name falls back to the unknown-device text.
			CharSequence subtitle = Optional.ofNullable(device)
					.map(CastDevice::getName)
					.filter(s -> !s.isEmpty())
					.map(d -> getString(R.string.cast_connected_to_device, d))
					.orElseGet(() -> getString(R.string.cast_connected_to_unknown));

			toolbar.setSubtitle(subtitle);
		});
	}

	/**
	 * Saves the choice for the channel being cast, but only when channelData holds a channel, and
	 * then always forwards it to the cast connection. An empty language becomes null when sent.
	 * For audio, "" is still stored as is, while for subtitles it is stored as null.
	 */
	public final void onTrackSelected(@NonNull CastTrack.Type type, @NonNull String language) {
		Optional.ofNullable(currentCastSessionViewModel.channelData.getValue())
				.map(Channel::getId)
				.ifPresent(channelId -> {
					// There is no default branch, so track types other than AUDIO and TEXT save no
					// preference but are still sent to the cast connection.
					switch(type) {
					case AUDIO:
						streamSettingsPreferences.setSetting(new AudioTrackSetting(channelId, language));
						break;
					case TEXT:
						streamSettingsPreferences.setSetting(new SubtitleTrackSetting(channelId, TextUtils.isEmpty(language) ? null : language));
					}
				});
		castConnection.selectTrack(type, TextUtils.isEmpty(language) ? null : language);
	}

	/**
	 * A dialog entry whose value is the track's language code, whose label is the language name,
	 * and which starts checked when the track is active. The track is kept so click handlers can
	 * read its language.
	 */
	public static final class TrackSelectionItem extends StreamSettingsSelectionAdapter.Item<String> {
		@NonNull
		public final CastTrack track;

		public TrackSelectionItem(@NonNull CastControllerActivity activity, @NonNull CastTrack track) {
			super(track.getLanguage(), StringUtil.languageCodeToName(activity, track.getLanguage()), null, track.getActive());
			this.track = track;
		}
	}
}
