/*
 * Shows the live TV channels as swipeable pages and keeps the player view, the previous/next
 * channel previews and the pager in step with the shared LiveTvPlayerViewModel. The view model's
 * channel list and current channel drive the pager position, while swipes write the page's channel
 * into frontChannel, from which the previous and next neighbours are derived.
 * PlayerContainerPositionChanger moves the player horizontally while the playing channel's page is
 * dragged, then snaps it into place once scrolling stops. Its listener fields,
 * currentChannelPosition and frontChannel are shared between the view model observers and the
 * pager callbacks.
 */
package de.cyreno.android.common.livetv.ui.livetv_player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.cast.CastConnectionProvider;
import de.cyreno.android.common.databinding.FragmentLiveTvChannelSelectionBinding;
import de.cyreno.android.common.helper.live_data.CombiningLiveData;
import de.cyreno.android.common.livetv.data.LiveTvChannels.LiveTvChannel;
import de.cyreno.android.common.ui.util.FollowPageOnPageChangeListener;
import de.cyreno.android.common.ui.util.OnFollowPageListener;
import de.cyreno.liveevents.R;
import de.tv.android.cast.CastConnection;
import de.tv.android.cast.CastDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import java8.util.Optional;

public class LiveTvChannelSelectionFragment extends Fragment
{
	public FragmentLiveTvChannelSelectionBinding binding;
	public LiveTvPlayerViewModel viewModel;
	public LiveTvChannelSelectionAdapter adapter;

	/**
	 * Channel of the page shown in the pager, which may differ from the channel being played while
	 * the user swipes.
	 */
	public MutableLiveData<Channel> frontChannel;
	/**
	 * Index of the playing channel in the adapter's list, set by the observer in onViewCreated.
	 */
	public int currentChannelPosition;

	@Nullable
	public CastConnection castConnection;

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		castConnection = CastConnectionProvider.INSTANCE.getInstance(requireActivity());
		viewModel = new ViewModelProvider(requireActivity()).get(LiveTvPlayerViewModel.class);
		frontChannel = new MutableLiveData<>();
		// Seeding with the playing channel lets the previous/next previews resolve before any page
		// is selected.
		frontChannel.setValue(viewModel.currentChannel.getValue());
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_tv_channel_selection, container, false, null);

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		adapter = new LiveTvChannelSelectionAdapter(getChildFragmentManager());

		// Recomputed whenever either the front channel or the channel list changes; a null pair
		// maps to null neighbours below.
		final LiveData<Pair<Channel, Channel>> prevNextLiveData =
			new CombiningLiveData<>(frontChannel, viewModel.getLiveTvData(), (front, liveTv) -> liveTv.findPrevNextChannel(front));
		final LiveData<Channel> prevChannelLiveData = Transformations.map(prevNextLiveData, p -> p == null ? null : p.first);
		final LiveData<Channel> nextChannelLiveData = Transformations.map(prevNextLiveData, p -> p == null ? null : p.second);

		final LiveData<Pair<List<LiveTvChannel>, Channel>> onViewPageChangeLiveData =
			new CombiningLiveData<>(viewModel.getLiveTvData(), viewModel.currentChannel,
				(liveTv, currentChannel) -> Pair.create(liveTv, currentChannel));
		onViewPageChangeLiveData.observe(getViewLifecycleOwner(), pair -> {
			if (pair.first == null || pair.second == null) {
				return;
			}
			final ArrayList<LiveTvChannel> liveTv = new ArrayList<>(pair.first);
			if (liveTv.isEmpty()) {
				return;
			}
			// The adapter is only replaced when the list content differs, so re-emitting an equal
			// list does not rebuild the pages.
			if (!Objects.equals(liveTv, adapter.getLiveTvChannels())) {
				adapter.setLiveTvList(liveTv);
			}
			final Channel currentChannel = pair.second;
			for (int i = 0; i < liveTv.size(); i++) {
				final Channel channel = liveTv.get(i).channel;
				if (channel.equals(currentChannel)) {
					currentChannelPosition = i;
					// The playing channel's page is now the target, so the player sits unshifted
					// over it.
					viewModel.setPlayerTranslation(0);
					// Changing the item makes the pager report onPageSelected, which updates
					// frontChannel. When the pager is already on that index no such callback
					// comes, so frontChannel is updated directly instead.
					if (binding.channelPager.getCurrentItem() != i) {
						binding.channelPager.setCurrentItem(i, false);
					} else if (!Objects.equals(frontChannel.getValue(), channel)) {
						frontChannel.postValue(channel);
					}
					return;
				}
			}
		});

		// Each emitted list is also passed straight to the adapter, including an empty one that
		// the observer above ignores.
		viewModel.getLiveTvData().observe(getViewLifecycleOwner(), adapter::setLiveTvList);

		// The overlay shows when the player UI is visible or a cast device is connected.
		final LiveData<Boolean> showPreviewOverlay = new CombiningLiveData<Boolean, CastDevice, Boolean>(
			viewModel.playerUiVisible, castConnection.getCastDevice(),
			(uiVisible, castDevice) -> uiVisible || castDevice != null)
		{
			@Override
			public boolean skipSetValue(final Boolean uiVisible, final CastDevice castDevice)
			{
				// Returning false for every pair means each combined value is set.
				return false;
			}
		};

		binding.channelPager.setAdapter(adapter);
		binding.setLifecycleOwner(this);
		binding.setUiVisible(showPreviewOverlay);
		binding.setPrevChannel(prevChannelLiveData);
		binding.setNextChannel(nextChannelLiveData);
		binding.channelPager.addOnPageChangeListener(new PlayerContainerPositionChanger());
	}

	public final class PlayerContainerPositionChanger extends FollowPageOnPageChangeListener implements OnFollowPageListener
	{
		public boolean didChangePage = false;
		/**
		 * Starts from whatever currentChannelPosition holds when the listener is built.
		 */
		public int selectedPosition = currentChannelPosition;

		public PlayerContainerPositionChanger()
		{
			// The pager's measured width is read on demand, so a later layout change is reflected
			// in the follow distances.
			super(binding.channelPager::getMeasuredWidth);
			onFollowPageListener = this;
		}

		@Override
		public void onFollowed(final int fromPosition, final int toPosition, final int translation)
		{
			// the player moves along with the page of the channel it plays
			if (fromPosition == currentChannelPosition) {
				viewModel.setPlayerTranslation(translation);
			}
		}

		@Override
		public void onPageSelected(final int position)
		{
			super.onPageSelected(position);
			didChangePage = true;
			selectedPosition = position;
			// instantiateItem gives the fragment for that position, whose channel becomes the new
			// front channel.
			frontChannel.setValue(((LiveTvChannelSelectionPageFragment) adapter.instantiateItem(binding.channelPager, position)).channel);
		}

		@Override
		public void onPageScrollStateChanged(final int state)
		{
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				// Hands the superclass its settled page once scrolling has stopped.
				currentPosition = super.selectedPosition;
			}
			if (state == ViewPager.SCROLL_STATE_IDLE) {
				// Keep the player on the current channel's page, or push it off to the side it was dragged towards
				final int playerTranslation = Optional.ofNullable(viewModel.playerTranslation.getValue()).orElse(0);
				// For example, with a 1080 px wide pager and a translation of -300 when scrolling
				// stops on another page, the player is moved to -1080, fully off screen. A
				// translation of 0 is left unchanged.
				if (selectedPosition == currentChannelPosition) {
					viewModel.setPlayerTranslation(0);
				} else if (playerTranslation < 0) {
					viewModel.setPlayerTranslation(-binding.channelPager.getMeasuredWidth());
				} else if (playerTranslation > 0) {
					viewModel.setPlayerTranslation(binding.channelPager.getMeasuredWidth());
				}
				// Autoplay restarts once per page change, after scrolling settles, and only for a
				// fragment that has reached at least CREATED.
				if (didChangePage) {
					final LiveTvChannelSelectionPageFragment fragment = (LiveTvChannelSelectionPageFragment) adapter.instantiateItem(binding.channelPager, selectedPosition);
					if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
						fragment.restartAutoplay();
					}
					didChangePage = false;
				}
			}
		}
	}
}
