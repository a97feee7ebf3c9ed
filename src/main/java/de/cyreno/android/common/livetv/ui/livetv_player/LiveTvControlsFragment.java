/*
 * Builds the live-TV player's control overlay and its subtitle, audio-track and streaming-quality
 * pickers. Button visibility is bound to the activity-scoped player view model, and each click
 * turns the view model's current lists into a selection dialog. Whenever the current channel
 * changes, the stored per-channel subtitle and audio choices and the global quality limit are read
 * from stream settings preferences and posted as the view model's preferred values. A choice made
 * in a dialog is pushed to the view model the same way and written back to preferences. Two nested
 * helpers narrow the quality list to the current connection type and pick which entry shows as
 * selected.
 */
package de.cyreno.android.common.livetv.ui.livetv_player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import de.cyreno.android.api.models.QualitySetting;
import de.cyreno.android.common.databinding.FragmentLiveStreamControlsBinding;
import de.cyreno.android.common.helper.NetworkUtils;
import de.cyreno.android.common.helper.StringUtil;
import de.cyreno.android.common.livetv.settings.AudioTrackSetting;
import de.cyreno.android.common.livetv.settings.QualityLimitSetting;
import de.cyreno.android.common.livetv.settings.StreamSettingsPreferences;
import de.cyreno.android.common.livetv.settings.SubtitleTrackSetting;
import de.cyreno.android.common.livetv.ui.dialogs.StreamSettingsSelectionAdapter;
import de.cyreno.android.common.livetv.ui.dialogs.StreamSettingsSelectionDialog;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import java8.util.Comparators;
import java8.util.Optional;
import java8.util.function.Function;
import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class LiveTvControlsFragment extends Fragment {
	private LiveTvPlayerViewModel viewModel;
	private FragmentLiveStreamControlsBinding binding;
	private StreamSettingsPreferences streamSettingsPreferences;

	@Override
	public final View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
		// Created before any observer or click handler is registered, because those lambdas read
		// preferences through this field.
		this.streamSettingsPreferences = new StreamSettingsPreferences(requireContext());
		this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_stream_controls, parent, false);
		{
			final FragmentActivity activity = this.requireActivity();
			// Scoped to the activity rather than the fragment, so these controls share one view
			// model instance with whatever else the activity obtains it for.
			this.viewModel = new ViewModelProvider(activity).get(LiveTvPlayerViewModel.class);
		}
		viewModel.currentChannel.observe(this, currentChannel -> {
			// Without a channel the preferences are reset; a max bitrate of 0 is the "no limit"
			// value that ClosestQualityMatcher answers by highlighting the default quality.
			if (currentChannel == null) {
				this.viewModel.preferredSubtitle.postValue(null);
				this.viewModel.preferredAudioTrack.postValue(null);
				this.viewModel.preferredMaxBitrate.postValue(0);
			} else {
				{
					// Subtitle and audio settings are keyed by channel id, while the quality limit
					// below is one setting shared by all channels.
					final SubtitleTrackSetting setting = new SubtitleTrackSetting(currentChannel.getId());
					setting.readFromPrefs(this.streamSettingsPreferences.getPreferences());
					this.viewModel.preferredSubtitle.postValue(setting.getValue());
				}
				{
					final AudioTrackSetting setting = new AudioTrackSetting(currentChannel.getId());
					setting.readFromPrefs(this.streamSettingsPreferences.getPreferences());
					this.viewModel.preferredAudioTrack.postValue(setting.getValue());
				}
				{
					final QualityLimitSetting setting = new QualityLimitSetting();
					setting.readFromPrefs(this.streamSettingsPreferences.getPreferences());
					// A missing stored limit becomes 0, the same "no limit" value used above.
					this.viewModel.preferredMaxBitrate.postValue(Optional.ofNullable(setting.getValue()).orElse(0));
				}
			}
		});
		// Needed so the LiveData objects handed to the binding are observed and the layout updates
		// when they change.
		binding.setLifecycleOwner(this);
		binding.setControlsVisible(viewModel.playerUiVisible);

		// The audio button appears only with two or more tracks, while subtitles appear with a
		// single one, since "none" is always offered beside it.
		binding.setAudioTrackVisible(Transformations.map(viewModel.availableAudioTracks, audioTracks -> audioTracks != null && audioTracks.size() > 1));
		binding.setSubtitlesVisible(Transformations.map(viewModel.availableSubtitles, subtitles -> subtitles != null && !subtitles.isEmpty()));
		binding.setStreamingQualityVisible(Transformations.map(viewModel.qualityConfig, config -> config != null && !config.isEmpty()));

		binding.setOnSubtitlesClickListener(() -> {
			final Collection<String> availableSubtitles = viewModel.availableSubtitles.getValue();

			final String preferredSubtitle = viewModel.selectedSubtitle.getValue();
			// A null list becomes an empty stream through Optional, so no dialog opens; the check
			// mark follows the selected subtitle, not the preferred one.
			final ArrayList<StreamSettingsSelectionAdapter.Item<String>> items = Optional.ofNullable(availableSubtitles)
					.stream()
					.flatMap(StreamSupport::stream)
					.map(language -> {
						return new StreamSettingsSelectionAdapter.Item<>(
								language,
								StringUtil.languageCodeToName(LiveTvControlsFragment.this.requireActivity(), language),
								null,
								language.equals(preferredSubtitle)
						);
					})
					.sorted(Comparators.comparing(StreamSettingsSelectionAdapter.Item::getText))
					.collect(ArrayList::new, ArrayList::add, ArrayList::addAll);
			// The "none" entry is inserted after sorting so it stays first, and it is checked when
			// no subtitle is currently selected.
			if (!items.isEmpty()) {
				items.add(0, new StreamSettingsSelectionAdapter.Item<>(
						"__none",
						getString(R.string.stream_subtitle_selection_none),
						null,
						preferredSubtitle == null
				));
				final StreamSettingsSelectionDialog<String> dialog = new StreamSettingsSelectionDialog<>();
				dialog.setTitle(getString(R.string.title_select_subtitle));
				dialog.setData(items);
				dialog.setOnValueChosenListener(value -> {
					final String subtitle;
					// The "__none" sentinel is turned back into null before posting and saving.
					if (Objects.equals(value, "__none")) {
						subtitle = null;
					} else {
						subtitle = value;
					}

					this.viewModel.preferredSubtitle.postValue(subtitle);
					// The preference is posted even with no current channel, but it is saved only
					// when a channel exists, since the setting needs its id.
					Optional.ofNullable(this.viewModel.currentChannel.getValue()).ifPresent(channel -> {
						this.streamSettingsPreferences.setSetting(new SubtitleTrackSetting(channel.getId(), subtitle));
					});
				});
				dialog.show(getChildFragmentManager(), "subtitle_dialog");
			}
		});
		binding.setOnAudioTrackClickListener(() -> {
			final Collection<String> availableAudioTracks = viewModel.availableAudioTracks.getValue();

			final String preferredAudioTrack = viewModel.selectedAudioTrack.getValue();
			// Unlike the subtitle list, audio tracks keep the order in which the view model
			// supplies them.
			final ArrayList<StreamSettingsSelectionAdapter.Item<String>> items = Optional.ofNullable(availableAudioTracks)
					.stream()
					.flatMap(StreamSupport::stream)
					.map(language -> new StreamSettingsSelectionAdapter.Item<>(
							language,
							StringUtil.languageCodeToName(LiveTvControlsFragment.this.requireActivity(), language),
							null,
							language.equals(preferredAudioTrack)
					))
					.collect(ArrayList::new, ArrayList::add, ArrayList::addAll);
			if (!items.isEmpty()) {
				final StreamSettingsSelectionDialog<String> dialog = new StreamSettingsSelectionDialog<>();
				dialog.setTitle(getString(R.string.title_select_audio_track));
				dialog.setData(items);
				dialog.setOnValueChosenListener(value -> {
					this.viewModel.preferredAudioTrack.postValue(value);
					Optional.ofNullable(this.viewModel.currentChannel.getValue()).ifPresent(channel -> {
						this.streamSettingsPreferences.setSetting(new AudioTrackSetting(channel.getId(), value));
					});
				});
				dialog.show(getChildFragmentManager(), "audiotrack_dialog");
			}
		});
		binding.setOnStreamingQualityClickListener(() -> {
			final List<QualitySetting> qualityConfigs = viewModel.qualityConfig.getValue();
			if (qualityConfigs != null && !qualityConfigs.isEmpty()) {
				final String networkType = NetworkUtils.getConnectionType(requireContext());
				final Integer preferredQualityLimit = viewModel.preferredMaxBitrate.getValue();
				// Only qualities whose network type equals the current connection type are
				// offered; the item value is the kbps limit times 1000, so 2500 kbps becomes
				// 2500000.
				final var items = StreamSupport.stream(qualityConfigs)
						.filter(new NetworkTypeFilter(networkType))
						.map(quality -> {
							final String title = quality.getBitrateMaxKbps() + " kbps";
							final boolean selected = new ClosestQualityMatcher(preferredQualityLimit, qualityConfigs).apply(quality);

							// the value is in bit/s, as the preferred max bitrate
							return new StreamSettingsSelectionAdapter.Item<>(
									quality.getBitrateMaxKbps() * 1000,
									title,
									null,
									selected
							);
						})
						.collect(Collectors.toList());
				// Can still be empty when the config has entries but none for the current
				// connection type; then no dialog opens.
				if (!items.isEmpty()) {
					StreamSettingsSelectionDialog<Integer> dialog = new StreamSettingsSelectionDialog<>();
					dialog.setTitle(getString(R.string.title_streaming_quality));
					dialog.setData(items);
					dialog.setOnValueChosenListener(value -> {
						this.viewModel.preferredMaxBitrate.setValue(value);
						Optional.ofNullable(viewModel.currentChannel.getValue()).ifPresent(channel -> {
						    // A value of 0 is stored as null, which the channel observer reads
						    // back as 0.
						    this.streamSettingsPreferences.setSetting(new QualityLimitSetting(value == 0 ? null : value));
						});
					});
					dialog.show(getChildFragmentManager(), "quality_dialog");
				}
			}
		});

		return this.binding.getRoot();
	}

	/**
	 * Keeps a quality only when its network type string equals the expected one exactly.
	 */
	private static class NetworkTypeFilter implements Predicate<QualitySetting> {
		private final String expectedType;

		NetworkTypeFilter(final String expectedType) {
			this.expectedType = expectedType;
		}

		@Override
		public boolean test(final QualitySetting qualitySetting) {
			return this.expectedType.equals(qualitySetting.getNetworkType());
		}
	}

	/**
	 * Decides whether a quality should appear checked, by comparing it with the single entry of
	 * the full list closest to a target bitrate in bit/s.
	 */
	private static class ClosestQualityMatcher implements Function<QualitySetting, Boolean> {
		private final Integer target;
		private final List<QualitySetting> qualities;

		private ClosestQualityMatcher(final Integer target, final List<QualitySetting> qualities) {
			this.target = target;
			this.qualities = qualities;
		}

		@Override
		public Boolean apply(final QualitySetting setting) {
			// With no usable target, whichever entry is flagged as default gets the check mark.
			if (this.target == null || this.target == 0) {
				// can't find best choice - highlight default quality
				return setting.isDefault();
			} else {
				// Keeps the entry with the smallest distance to the target; on a tie the earlier
				// one wins because the swap needs a strictly larger distance. Example: target
				// 2000000 with 1500, 2500 and 3000 kbps gives distances 500000, 500000 and
				// 1000000, so 1500 kbps is chosen.
				final var closest = StreamSupport.stream(this.qualities)
						.reduce((acc, cur) -> {
							return Math.abs(acc.getBitrateMaxKbps() * 1000 - target) > Math.abs(cur.getBitrateMaxKbps() * 1000 - target) ? cur : acc;
						})
						.orElse(setting)
						;
				// Identity comparison, so only the same list element matches; the orElse fallback
				// applies only to an empty list.
				return setting == closest;
			}
		}
	}
}
