package de.cyreno.android.common.livetv.ui.livetv_player;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.QualitySetting;
import de.cyreno.android.common.livetv.data.LiveTvChannels;
import de.cyreno.android.common.livetv.data.LiveTvData;
import de.cyreno.android.common.livetv.data.LiveTvQualitySettings;
import de.cyreno.android.common.livetv.ui.LiveStreamState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * State of the live TV player screen, shared by the player, the channel pages and the controls of
 * one activity.
 */
public final class LiveTvPlayerViewModel extends AndroidViewModel
{
	/**
	 * Starts as IDLE, so observers get a state before any stream is requested.
	 */
	@NonNull public final MutableLiveData<LiveStreamState> liveStreamState = new MutableLiveData<>(LiveStreamState.IDLE);
	/**
	 * The channel to play; the pages and the player follow it.
	 */
	@NonNull public final MutableLiveData<Channel> currentChannel = new MutableLiveData<>();
	@NonNull public final MutableLiveData<Boolean> playerUiVisible = new MutableLiveData<>(true);
	/**
	 * Horizontal offset of the player while the channel pages are swiped.
	 */
	@NonNull public final MutableLiveData<Integer> playerTranslation = new MutableLiveData<>(0);

	/**
	 * The user's choices for the current channel; applied to the player when they change.
	 */
	@NonNull public final MutableLiveData<String> preferredSubtitle = new MutableLiveData<>();
	@NonNull public final MutableLiveData<String> preferredAudioTrack = new MutableLiveData<>();
	/**
	 * In bit/s; zero means no limit.
	 */
	@NonNull public final MutableLiveData<Integer> preferredMaxBitrate = new MutableLiveData<>();

	/**
	 * What the running stream offers and plays, polled from the player.
	 */
	@NonNull public final MutableLiveData<Set<String>> availableSubtitles = new MutableLiveData<>();
	@NonNull public final MutableLiveData<String> selectedSubtitle = new MutableLiveData<>();
	@NonNull public final MutableLiveData<Set<String>> availableAudioTracks = new MutableLiveData<>();
	@NonNull public final MutableLiveData<String> selectedAudioTrack = new MutableLiveData<>();

	@NonNull public final LiveData<List<QualitySetting>> qualityConfig;

	@NonNull private final LiveData<ChannelList> liveTvData;

	public LiveTvPlayerViewModel(@NonNull final Application application)
	{
		super(application);
		this.qualityConfig = LiveTvQualitySettings.singleton.getInstance(application);
		// the user's channels, as in the overview, so the pages follow the same order
		this.liveTvData = Transformations.map(LiveTvData.getInstance(application).userLiveTvChannels.data, ChannelList::new);
	}

	@NonNull
	public LiveData<ChannelList> getLiveTvData()
	{
		return liveTvData;
	}

	public void setLiveStreamState(final LiveStreamState state)
	{
		// stream responses may arrive off the main thread
		if (Looper.myLooper() == Looper.getMainLooper()) {
			liveStreamState.setValue(state);
		} else {
			liveStreamState.postValue(state);
		}
	}

	public void setCurrentChannel(final Channel channel)
	{
		// Main thread only: setValue throws elsewhere.
		currentChannel.setValue(channel);
	}

	public void setPlayerTranslation(final int translation)
	{
		playerTranslation.setValue(translation);
	}

	/**
	 * The live TV channels in display order, with lookups by channel.
	 */
	public static final class ChannelList extends ArrayList<LiveTvChannels.LiveTvChannel>
	{
		/**
		 * Copies the given channels, so later changes to that collection do not show here.
		 */
		public ChannelList(@NonNull final Collection<LiveTvChannels.LiveTvChannel> channels)
		{
			super(channels);
		}

		@Nullable
		public LiveTvChannels.LiveTvChannel findChannel(@NonNull final String channelId)
		{
			// Matches by id and returns the first hit. Null when no channel has that id.
			for (final LiveTvChannels.LiveTvChannel channel : this) {
				if (channel.channel.getId().equals(channelId)) {
					return channel;
				}
			}
			return null;
		}

		/**
		 * The channels before and after the given one; null at either end or when it is not listed.
		 */
		@NonNull
		public Pair<Channel, Channel> findPrevNextChannel(@NonNull final Channel channel)
		{
			for (int i = 0; i < size(); i++) {
				// Compares with equals on the whole channel, unlike findChannel's id match.
				if (get(i).channel.equals(channel)) {
					// Example: for A, B, C, channel B gives (A, C), A gives (null, B) and C gives
					// (B, null).
					return Pair.create(i > 0 ? get(i - 1).channel : null, i < size() - 1 ? get(i + 1).channel : null);
				}
			}
			return Pair.create(null, null);
		}
	}
}
